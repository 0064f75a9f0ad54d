/*
 * Holds a series entry's name and its optional number.
 */
package tv.melnolia.android.presentation.model

data class EpisodeSeriesItemAttributes(
    val name: String,
    val number: Int?,
)
