/*
 * Every field is mutable; the ids, start and end default to -1, while id_program, the texts and
 * poster default to null.
 */
package tv.melnolia.common.model.entity

data class ApiRecordedEntity(
    var id_broadcast: Long = -1,
    var id_program: Long? = null,
    var id_channel: Long = -1,
    var id_epg: Long = -1,
    var start: Long = -1,
    var end: Long = -1,
    var name: String? =  null,
    var short_description: String? =  null,
    var poster: PosterPhoto? = null,
)
