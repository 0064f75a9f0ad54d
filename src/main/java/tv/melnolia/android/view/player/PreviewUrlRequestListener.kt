/*
 * Glide listener that flips its ViewSwitcher to the next child only after a load succeeds; a
 * failed load leaves the shown child in place.
 */
package tv.melnolia.android.view.player

import android.graphics.drawable.Drawable
import android.widget.ViewSwitcher
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Shows the switcher's next image once its thumbnail is loaded, so the old one stays until then.
 */
class PreviewUrlRequestListener(private val switcher: ViewSwitcher) : RequestListener<Drawable> {

    /**
     * Returning false leaves failure handling, such as any error drawable, to Glide and its
     * target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        switcher.showNext()
        // false lets Glide put the image into the view that has just been shown
        return false
    }
}
