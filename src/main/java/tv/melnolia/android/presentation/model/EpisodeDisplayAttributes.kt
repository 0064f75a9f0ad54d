/*
 * Display values for one episode, with its rating held both as an Int and as styled text.
 */
package tv.melnolia.android.presentation.model

import android.text.SpannableString

data class EpisodeDisplayAttributes(
    val name: String,
    val posterUrl: String,
    val rating: Int,
    val ratingWithSmallerPercentage: SpannableString,
    val isSeries: Boolean
)
