/*
 * Holds one broadcast's detail record and derives display values from it: a title, genre, country,
 * year and length lines, image URLs, rating text with a styled percent sign, and a merged list of
 * sources. Every derived property is a getter that is recomputed on each read from the mutable
 * fields, so it reflects later assignments. Some build on others: displayGenreCountryYear reads
 * displayGenreCountry and displayCountryYear, and ratingWithSmallerPercentage reads rating.
 */
package tv.melnolia.common.model.entity

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import java.util.Locale
import tv.melnolia.android.R

data class Detail(
        var id: Long,
        var broadcastId: Long,
        var nameOriginal: String?,
        var name: String?,
        var shortDescription: String?,
        var longDescription: String?,
        var genre: String?,
        var country: String?,
        var length: Int,
        var year: String?,
        var format: String?,
        var director: String?,
        var script: String?,
        var actors: String?,
        var csfdRating: Int,
        var urlCsfd: String?,
        var urlImdb: String?,
        var trailerUrl: String?,
        var images: ImagesResponse?,
        var image_server: String?,
        var source: String?
) {
    /**
     * A null or empty name falls back to nameOriginal, which may itself be null.
     */
    val nameTitle: String?
        get() = if (name.isNullOrEmpty()) nameOriginal else name

    /**
     * For example, 80 maps to colorRating70 and 50 maps to colorRating30. Zero, negative values
     * and values above 100 map to colorRating.
     */
    val ratingTint: Int
        get() = if (csfdRating >= 66 && csfdRating <= 100) {
            R.color.colorRating70
        } else if (csfdRating >= 33 && csfdRating <= 65) {
            R.color.colorRating30
        } else R.color.colorRating

    /**
     * This returns null when image_server or the photo is missing; for example, server "s/",
     * pattern "p" and extension "jpg" give "s/p_800.jpg".
     */
    fun getPhoto() = image_server?.let { imageServer -> images?.photo?.let { photo -> imageServer + photo.urlPattern + "_800." + photo.extension } }

    fun getPoster() = image_server?.let { imageServer -> images?.poster?.let { poster -> imageServer + poster.urlPattern + "_800." + poster.extension } }

    val displayGenreCountry: String
        get() {
            val genreCountry = genre.orEmpty()
            // The separator is added only when genre is non-empty, so "drama" with "CZ" gives
            // "drama, CZ" and an empty genre gives "CZ".
            return genreCountry + country?.let { genreCountry.connector + it }.orEmpty()
        }

    val displayGenreCountryYear: String
        get() = if (!year.isNullOrEmpty()) {
            // For example, genre "drama", no country and year "2001" give "drama, 2001".
            if (!displayCountryYear.isNullOrEmpty()) "$displayGenreCountry, $year" else year.toString()
        } else {
            displayGenreCountry
        }

    val displayYearLength: String
        get() {
            val year = year.orEmpty()
            return if (length > 0) {
                // Length 95 with year "2001" gives "2001, 95 min"; with an empty year it gives "95
                // min".
                val length = String.format("%d min", length)
                val joined = year.connector + length
                year + joined
            } else {
                year
            }
        }

    val displayYearCountry: String
        get() {
            return StringBuilder(year.orEmpty()).apply {
                if (country.isNullOrEmpty().not()) {
                    // A comma goes in only when a year was already written.
                    if (isNotEmpty()) append(", ")
                    append(country)
                }
            }.toString()
        }

    val ratingWithSmallerPercentage: CharSequence
        get() {
            // For csfdRating 80 the text is "80%%": the first '%' at index 2 is shrunk to 70% size
            // and "80" is bold. With an empty rating the text is "%" and nothing is bolded.
            val rating = rating + "%"
            val index = rating.indexOf('%')
            val span = SpannableString(rating).apply {
                setSpan(RelativeSizeSpan(0.7f), index, index + 1, 0)
                setSpan(StyleSpan(Typeface.BOLD), 0, index, 0)
            }
            return span
        }

    val sourceText: String
        get() {
            val text = StringBuilder()

            with(Locale.getDefault()) {
                // Lowercasing before building the set merges sources that differ only in case, and
                // the set keeps first-seen order.
                val sources = setOf(
                        source?.toLowerCase(this),
                        images?.photo?.source?.toLowerCase(this),
                        images?.poster?.source?.toLowerCase(this)
                )

                sources.forEach { id ->
                    if (id != null) {
                        // An empty id adds no separator.
                        if (text.isNotEmpty() && id.isNotEmpty()) {
                            text.append(", ")
                        }
                        text.append(id)
                    }
                }
            }

            return text.toString()
        }

    /**
     * For example, 73 gives "73%"; zero or below gives an empty string.
     */
    val rating: String
        get() = if (csfdRating <= 0) "" else String.format("%d%%", csfdRating)

    // Separator to put after this text: none when it is empty
    private val String.connector: String
        get() = if (isEmpty()) "" else ", "

    val displayGenre: String
        get() {
            // Only the first character is upper-cased; the rest is left as it is.
            val genre1 = genre?.take(1)?.toUpperCase(Locale.getDefault()).orEmpty()
            val genre2 = genre?.drop(1).orEmpty()
            return genre1 + genre2
        }

    val displayCountryYear: String?
        get() {
            // Any literal "null" text inside country is removed before the blank checks.
            var text = country.orEmpty().replace("null", "")
            val year = year.orEmpty()
            // For example, "CZ" and "2001" give "CZ, 2001", a blank country gives just the year,
            // and a blank year leaves the country alone.
            when {
                year.isNotBlank() && text.isNotBlank() -> text += ", $year"
                text.isBlank() -> text = year
            }
            return text
        }

    /**
     * longDescription is used unless it is blank; the result can still be null.
     */
    val aboutDescription: String?
        get() = if (longDescription.isNullOrBlank()) shortDescription else longDescription
}
