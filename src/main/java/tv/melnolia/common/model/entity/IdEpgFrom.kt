/*
 * Holds one mutable id_epg value, zero by default, shaped like IdEpg.
 */
package tv.melnolia.common.model.entity

class IdEpgFrom {
    var id_epg = 0
}
