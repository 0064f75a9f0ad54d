/*
 * Hands both overloads straight to extension functions on the detail. The class holds no state, so
 * one instance can serve any number of details and events.
 */
package tv.melnolia.android.presentation.adapter

import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.common.model.entity.FullDetailResponseEC2
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent

class DetailStateAndEventsAdapterImpl : DetailStateAndEventsAdapter {

    override fun adapt(detail: FullDetailResponseEC2): RecordedUpdateEvent =
            detail.toRecordedUpdateEventPlaceholder()

    override fun adapt(detail: FullDetailResponseEC2, event: RecordedUpdateEvent, mode: DetailMode): DetailState =
            detail.toDetailStateMergedWithRecordedUpdateEvent(event, mode)
}
