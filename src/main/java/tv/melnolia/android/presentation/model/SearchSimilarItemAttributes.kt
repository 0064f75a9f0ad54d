/*
 * Holds the display fields of one similar search result, with its rating both raw and
 * preformatted.
 */
package tv.melnolia.android.presentation.model

data class SearchSimilarItemAttributes(
    val broadcastId: Long,
    val name: String,
    val firstSubtitle: String,
    val secondSubtitle: String,
    val posterUrl: String,
    val rating: Int,
    val ratingFormatted: String
)
