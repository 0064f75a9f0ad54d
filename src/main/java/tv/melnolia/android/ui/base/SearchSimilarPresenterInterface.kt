/*
 * A row reads config and isLandscape and, when clicked, hands its own attributes back to
 * onResultClicked.
 */
package tv.melnolia.android.ui.base

import tv.melnolia.android.presentation.model.SearchSimilarItemAttributes
import tv.melnolia.common.util.Config

/**
 * What a similar-programme row (item_search_similar) binds to.
 */
interface SearchSimilarPresenterInterface {
    val config: Config
    val isLandscape: Boolean

    fun onResultClicked(item: SearchSimilarItemAttributes)
}
