/*
 * The tapped tag reaches the presenter only as its Long id.
 */
package tv.melnolia.android.ui.base

/**
 * Receives the click on one genre tag of a detail screen (see DataBindingAdaptersKt.setTagGroup).
 */
interface TagClickPresenterInterface {
    fun onTagClick(id: Long)
}
