/*
 * Data binding adapters that turn layout attributes into view calls: visibility and selection,
 * Glide image loads with lock or radio overrides, compound drawables, tints, margins, collapsible
 * text, tag views, the search hint, toolbar scroll flags and RecyclerView animation. Every adapter
 * acts only on the view it is given and keeps no state of its own, so whatever a bind leaves on
 * the view carries into the next bind. setGlideWithPlaceholderImage reads the view's current
 * drawable and hands locked or radio items to setGlidePoster.
 */
package tv.melnolia.android.util

import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.TagClickPresenterInterface
import tv.melnolia.android.view.base.search.SearchView
import tv.melnolia.common.model.entity.Tag

/*
 * Binding adapters the *BindingImpl classes call as DataBindingAdaptersKt.xxx(view, ...). Strings
 * may be null there (a variable that is not set yet), so every String parameter is nullable.
 */

@BindingAdapter("gone")
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("invisible")
fun setInvisible(view: View, invisible: Boolean) {
    // Unlike gone, INVISIBLE keeps the view's space in the layout.
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("itemSelected")
fun setItemSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter("glideImage")
fun setGlideImage(view: ImageView, url: String?) {
    // The error and placeholder drawables are the same, so a failed load or a null url shows the
    // placeholder.
    Glide.with(view)
        .load(url)
        .placeholder(R.drawable.poster_placeholder)
        .error(R.drawable.poster_placeholder)
        .into(view)
}

/**
 * Channel logos keep their own transparency, so they get no placeholder.
 */
@BindingAdapter("glideImageLogo")
fun setGlideImageLogo(view: ImageView, url: String?) {
    Glide.with(view)
        .load(url)
        .into(view)
}

@BindingAdapter("glideGrayscaleImage")
fun setGlideGrayscaleImage(view: ImageView, url: String?) {
    // Saturation 0 drops all colour. The filter stays on the view afterwards, so any later image
    // shown in the same view is grey as well.
    view.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    Glide.with(view)
        .load(url)
        .into(view)
}

/**
 * A locked programme shows the placeholder instead of its poster, and a radio channel its group
 * icon.
 */
@BindingAdapter("glidePoster", "locked", "radio")
fun setGlidePoster(view: ImageView, url: String?, locked: Boolean, radio: Boolean) {
    when {
        locked -> {
            // Clearing cancels any load still in flight, so a late result cannot replace the
            // placeholder when it finishes.
            Glide.with(view).clear(view)
            view.setImageResource(R.drawable.poster_placeholder)
        }
        radio -> {
            Glide.with(view).clear(view)
            view.setImageResource(R.drawable.ic_group_radio)
        }
        else -> Glide.with(view)
            .load(url)
            .placeholder(R.drawable.poster_placeholder)
            .error(R.drawable.poster_placeholder)
            .into(view)
    }
}

/**
 * Like setGlidePoster, for an image that is reloaded in place (the live thumbnail): the picture
 * shown so far stays as the placeholder until the new one arrives.
 */
@BindingAdapter("glideWithPlaceholderImage", "locked", "radio")
fun setGlideWithPlaceholderImage(view: ImageView, url: String?, locked: Boolean, radio: Boolean) {
    if (locked || radio) {
        setGlidePoster(view, url, locked, radio)
        return
    }
    // The picture already shown becomes the placeholder, so the view does not flash back to the
    // placeholder while a new url loads. On the first bind the view has no drawable yet, so the
    // placeholder resource is used.
    val current = view.drawable
    val request = Glide.with(view).load(url)
    (if (current != null) request.placeholder(current) else request.placeholder(R.drawable.poster_placeholder))
        .error(R.drawable.poster_placeholder)
        .into(view)
}

/**
 * Compound drawables by resource id; 0 or -1 means none on that side.
 */
@BindingAdapter("drawableTop", "drawableStart", "drawableEnd", "drawableBottom")
fun setDrawables(view: TextView, @DrawableRes top: Int, @DrawableRes start: Int, @DrawableRes end: Int, @DrawableRes bottom: Int) {
    // The call takes its arguments in the order start, top, end, bottom. coerceAtLeast turns -1
    // into 0, which the call reads as no drawable, and start and end follow the layout direction.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(
        start.coerceAtLeast(0), top.coerceAtLeast(0), end.coerceAtLeast(0), bottom.coerceAtLeast(0)
    )
}

@BindingAdapter("resource")
fun setResource(view: ImageView, @DrawableRes resource: Int) {
    view.setImageResource(resource)
}

/**
 * 0 removes the tint.
 */
@BindingAdapter("tint")
fun setTint(view: ImageView, @ColorRes color: Int) {
    ImageViewCompat.setImageTintList(
        view,
        if (color == 0) null else ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
    )
}

/**
 * Tints the background by the rating in percent, as the player's bottom panel does.
 */
@BindingAdapter("ratingBackground")
fun setRatingBackground(view: View, rating: Int) {
    // The ranges are inclusive: 66 gives colorRating70, 65 and 33 give colorRating30, and 32 gives
    // colorRating. Anything above 100 or below 0 also gives colorRating.
    ViewCompat.setBackgroundTintList(
        view, ContextCompat.getColorStateList(
            view.context,
            when (rating) {
                in 66..100 -> R.color.colorRating70
                in 33..65 -> R.color.colorRating30
                else -> R.color.colorRating
            }
        )
    )
}

@BindingAdapter("progress")
fun setProgress(view: ProgressBar, progress: Long) {
    // toInt keeps the low 32 bits of the Long, and the bar then clamps the result to its own
    // range.
    view.progress = progress.toInt()
}

@BindingAdapter("marginTop")
fun setMarginTop(view: View, margin: Float) {
    // The Float is truncated, not rounded, so 12.7 becomes a 12 pixel margin; no dp conversion
    // takes place.
    setMarginTopInt(view, margin.toInt())
}

@BindingAdapter("marginTopInt")
fun setMarginTopInt(view: View, margin: Int) {
    // If the view has no margin parameters, for example before it has a parent, nothing changes.
    // Setting the params back makes the view lay out again.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = margin
    view.layoutParams = params
}

@BindingAdapter("text")
fun setText(view: TextView, text: String?) {
    view.text = text
}

/**
 * A collapsed text shows its first lines only, ending with an ellipsis.
 */
@BindingAdapter("moreInfoHidden", "text")
fun setText(view: TextView, moreInfoHidden: Boolean, text: String?) {
    view.text = text
    // Both settings are reset when the text is expanded, so a reused view does not keep the
    // ellipsis or the three-line limit.
    view.ellipsize = if (moreInfoHidden) TextUtils.TruncateAt.END else null
    view.maxLines = if (moreInfoHidden) COLLAPSED_LINES else Int.MAX_VALUE
}

private const val COLLAPSED_LINES = 3

/**
 * One small text per tag; a click on it reports the tag id to the presenter.
 */
@BindingAdapter("tagGroup", "presenter")
fun setTagGroup(view: LinearLayout, tags: List<Tag>?, presenter: TagClickPresenterInterface?) {
    // Old tags are removed first; otherwise each rebind would add a second copy of every tag.
    view.removeAllViews()
    // This is 8 dp in pixels, for example 16 at density 2. Half of it pads each tag above and
    // below, and all of it separates one tag from the next.
    val space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics).toInt()
    tags?.forEach { tag ->
        view.addView(AppCompatTextView(view.context).apply {
            text = tag.name
            setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            setPadding(0, space / 2, 0, space / 2)
            // With no presenter, the click does nothing.
            setOnClickListener { presenter?.onTagClick(tag.id) }
        }, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { marginEnd = space })
    }
}

/**
 * Sets the hint of the search field.
 */
@BindingAdapter("menu")
fun setMenu(view: SearchView, @StringRes hint: Int) {
    // If the SearchView has no et_search_bar child, the hint is not set.
    view.findViewById<TextView>(R.id.et_search_bar)?.setHint(hint)
}

/**
 * The toolbar scrolls away with the content only while scroll is true.
 */
@BindingAdapter("layoutScrollFlags")
fun setLayoutScrollFlags(view: Toolbar, scroll: Boolean) {
    // Only a Toolbar placed in an AppBarLayout has these params; elsewhere nothing happens. Flags
    // of 0 keep the toolbar fixed.
    val params = view.layoutParams as? AppBarLayout.LayoutParams ?: return
    params.scrollFlags = if (scroll) {
        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    } else 0
    view.layoutParams = params
}

@BindingAdapter("disableRVAnimation")
fun disableRVAnimation(view: RecyclerView, disable: Boolean) {
    // False leaves the current animator in place, so once an animator has been removed, this
    // adapter never puts it back.
    if (disable) view.itemAnimator = null
}
