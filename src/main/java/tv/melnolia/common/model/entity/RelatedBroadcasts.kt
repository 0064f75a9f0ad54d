/*
 * Holds a broadcast's related episodes and series along with a type string, and the three flags
 * tell which of the known broadcast types it is.
 */
package tv.melnolia.common.model.entity

data class RelatedBroadcasts(
        var instances: List<Episode>,
        var series: List<Series>,
        var type: String
) {

    /**
     * Plain string equality, so a type outside these three constants leaves all three flags false.
     */
    val isSeries get() = this.type == TYPE_SERIES
    val isOnetime get() = this.type == TYPE_ONETIME
    val isPeriodical get() = this.type == TYPE_PERIODICAL

    companion object {
        val TYPE_SERIES: String = "BROADCAST_TYPE_SERIES"
        val TYPE_ONETIME: String = "BROADCAST_TYPE_ONETIME"
        val TYPE_PERIODICAL: String = "BROADCAST_TYPE_PERIODICAL"
    }
}
