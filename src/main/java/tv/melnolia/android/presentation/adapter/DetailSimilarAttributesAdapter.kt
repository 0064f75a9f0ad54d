/*
 * Offers two independent conversions of one detail: the header values of the broadcast itself and
 * one row for each similar broadcast. Callers pass the same detail to both methods.
 */
package tv.melnolia.android.presentation.adapter

import tv.melnolia.android.presentation.model.SearchSimilarItemViewModel
import tv.melnolia.android.presentation.model.SimilarDisplayAttributes
import tv.melnolia.common.model.entity.FullDetailResponseEC2

/**
 * Turns a loaded detail into the header and the rows of the similar programmes screen.
 */
interface DetailSimilarAttributesAdapter {

    fun toDisplayAttributes(detail: FullDetailResponseEC2): SimilarDisplayAttributes

    fun toSimilarItems(detail: FullDetailResponseEC2): List<SearchSimilarItemViewModel>
}
