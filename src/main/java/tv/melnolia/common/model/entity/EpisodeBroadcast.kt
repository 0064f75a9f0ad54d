/*
 * Holds one broadcast's id with its start and end timestamps.
 */
package tv.melnolia.common.model.entity

data class EpisodeBroadcast(
    var id_broadcast: Long,
    var timestamp_start: Long,
    var timestamp_end: Long
)
