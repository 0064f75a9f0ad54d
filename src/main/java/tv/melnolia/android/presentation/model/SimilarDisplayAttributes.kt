/*
 * Carries a similar title's name, poster, numeric rating and styled rating text.
 */
package tv.melnolia.android.presentation.model

import android.text.SpannableString

data class SimilarDisplayAttributes(
    val name: String,
    val posterUrl: String,
    val rating: Int,
    val ratingWithSmallerPercentage: SpannableString
)
