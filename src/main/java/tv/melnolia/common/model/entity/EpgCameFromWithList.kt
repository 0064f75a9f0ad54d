/*
 * Pairs a nullable channel list with an origin tag, defaulting to unspecified and null.
 */
package tv.melnolia.common.model.entity

data class EpgCameFromWithList(
    var cameFromType: CAME_FROM_TYPE = CAME_FROM_TYPE.CAME_FROM_UNSPECIFIED,
    var list: List<Channel>? = null//channels
) {
    enum class CAME_FROM_TYPE {
        CAME_FROM_LIVE, CAME_FROM_EPISODES, CAME_FROM_RECORDS, CAME_FROM_RECENTLY_WATCHED, CAME_FROM_ARCHIVE, CAME_FROM_UNSPECIFIED
    }
}
