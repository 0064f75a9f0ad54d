/*
 * Offers three independent conversions of the same detail: the episode rows, the series rows and
 * the header values. None of them needs another's result, so a caller may use any one alone or
 * call them in any order.
 */
package tv.melnolia.android.presentation.adapter

import tv.melnolia.android.presentation.model.EpisodeDisplayAttributes
import tv.melnolia.android.presentation.model.EpisodeItemViewModel
import tv.melnolia.android.presentation.model.EpisodeSeriesItemViewModel
import tv.melnolia.common.model.entity.FullDetailResponseEC2

/**
 * Turns a loaded detail into the rows and the header of the phone episodes screen.
 */
interface DetailEpisodesAttributesAdapter {

    fun toEpisodeItems(detail: FullDetailResponseEC2): List<EpisodeItemViewModel>

    fun toSeriesItems(detail: FullDetailResponseEC2): List<EpisodeSeriesItemViewModel>

    fun toDisplayAttributes(detail: FullDetailResponseEC2): EpisodeDisplayAttributes
}
