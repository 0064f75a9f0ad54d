/*
 * Mutable holder for a single Long id_epg, defaulting to zero.
 */
package tv.melnolia.common.model.entity

class ChannelIdEpg {
    var id_epg: Long = 0
}
