/*
 * Coordinator contract that adds a shared selected group id and a shared list scroll position, so
 * the tabs stay in step.
 */
package tv.melnolia.android.ui.home

import androidx.databinding.ObservableLong

/**
 * Coordinator whose channel group and first visible list position are shared by the tabs.
 */
interface SyncedCoordinator : Coordinator {
    val selectedGroup: ObservableLong
    var firstVisibleChild: Int
}
