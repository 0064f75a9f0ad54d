/*
 * Wraps a Recorded as a list entry that uses item_recording, with a ComparableCallback companion.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Recorded

class RecordingRVItem(override val item: Recorded) : RVItem<Recorded>() {

    companion object : ComparableCallback<Recorded, RecordingRVItem>()

    override val layoutRes: Int
        get() = R.layout.item_recording
}
