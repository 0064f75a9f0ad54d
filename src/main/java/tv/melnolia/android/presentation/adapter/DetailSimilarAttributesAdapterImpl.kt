/*
 * Maps the detail's own broadcast to the header and each entry of similar_broadcasts to a row,
 * reading only fields and getters of those entries.
 */
package tv.melnolia.android.presentation.adapter

import tv.melnolia.android.presentation.model.SearchSimilarItemAttributes
import tv.melnolia.android.presentation.model.SearchSimilarItemViewModel
import tv.melnolia.android.presentation.model.SimilarDisplayAttributes
import tv.melnolia.common.model.entity.FullDetailResponseEC2

/**
 * Needs no context: a row has the texts of a search result (channel and start, then genres, country
 * and year).
 */
class DetailSimilarAttributesAdapterImpl : DetailSimilarAttributesAdapter {

    /**
     * The header uses the rating text with the smaller percentage, while the rows use plain
     * getRatingText; every value comes from the detail's broadcast through run.
     */
    override fun toDisplayAttributes(detail: FullDetailResponseEC2): SimilarDisplayAttributes =
        detail.broadcast.run {
            SimilarDisplayAttributes(
                getTitle(),
                getPosterUrl(),
                getRating(),
                getRatingTextWithSmallerPercentage()
            )
        }

    /**
     * Gives one row for each similar broadcast, in the same order, so an empty similar_broadcasts
     * gives an empty list; each row carries the entry's id next to its texts.
     */
    override fun toSimilarItems(detail: FullDetailResponseEC2): List<SearchSimilarItemViewModel> =
        detail.similar_broadcasts.map { epg ->
            SearchSimilarItemViewModel.Real(
                SearchSimilarItemAttributes(
                    epg.id,
                    epg.getTitle(),
                    epg.searchSubtitle,
                    epg.searchSubtitle2,
                    epg.getPosterUrl(),
                    epg.getRating(),
                    epg.getRatingText()
                )
            )
        }
}
