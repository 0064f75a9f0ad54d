/*
 * query may hold null; what clearing does is left to onClearClick's implementation.
 */
package tv.melnolia.android.view.base.search

import androidx.databinding.ObservableField

/**
 * What view_search binds to: the text field edits query both ways, the icon calls onClearClick.
 */
interface SearchViewPresenterInterface {
    val query: ObservableField<String?>

    fun onClearClick()
}
