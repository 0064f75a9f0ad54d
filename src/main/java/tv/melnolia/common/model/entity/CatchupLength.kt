/*
 * Mutable holder for one catchup_length integer, zero until assigned.
 */
package tv.melnolia.common.model.entity

class CatchupLength {
    var catchup_length: Int = 0
}
