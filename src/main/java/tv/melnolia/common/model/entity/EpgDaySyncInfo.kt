package tv.melnolia.common.model.entity

import tv.melnolia.common.model.base.ComparableModel

data class EpgDaySyncInfo(
    var startDayTimestamp: Long = -1,
    var lastSyncTimestamp: Long = -1,
) : ComparableModel<EpgDaySyncInfo> {
    /**
     * Identity is the day start alone, so two entries for one day match even when their sync times
     * differ.
     */
    override fun sameAs(other: EpgDaySyncInfo) = startDayTimestamp == other.startDayTimestamp

    /**
     * Content equality compares both timestamps, so a newer lastSyncTimestamp counts as changed.
     */
    override fun contentSameAs(other: EpgDaySyncInfo) =  this == other
}
