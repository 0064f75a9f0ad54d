/*
 * The placeholder from the first overload has the same type as a real update, so it can be fed to
 * the second overload like any other event, and a state exists before the first real update
 * arrives.
 */
package tv.melnolia.android.presentation.adapter

import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.android.presentation.model.DetailState
import tv.melnolia.common.model.entity.FullDetailResponseEC2
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent

/**
 * The first overload gives the event standing for the detail's own state before any real update;
 * the second merges an update into the detail's state.
 */
interface DetailStateAndEventsAdapter {
    fun adapt(detail: FullDetailResponseEC2): RecordedUpdateEvent

    fun adapt(detail: FullDetailResponseEC2, event: RecordedUpdateEvent, mode: DetailMode): DetailState
}
