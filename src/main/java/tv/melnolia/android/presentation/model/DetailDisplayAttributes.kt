/*
 * Holds the preformatted texts, image and trailer URLs, rating and tags that a detail screen shows
 * for one item, as an immutable data class with copy and value equality.
 */
package tv.melnolia.android.presentation.model

import android.text.SpannableString
import tv.melnolia.common.model.entity.Tag

/**
 * The rating is stored twice, as an Int and as a styled SpannableString; nothing here keeps them
 * in sync, so the builder must.
 */
data class DetailDisplayAttributes(val title: String,
                              val subtitle: String,
                              val basicInfo: String,
                              val broadcastInfo: String,
                              val firstDescription: String,
                              val secondDescription: String,
                              val directors: String,
                              val actors: String,
                              val trailerUrl: String,
                              val posterUrl: String,
                              val photoUrl: String,
                              val rating: Int,
                              val ratingWithSmallerPercentage: SpannableString,
                              val tags: List<Tag>)
