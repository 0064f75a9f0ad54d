/*
 * Gives callers GlideApp.with for a context or a view, returning exactly what Glide.with returns.
 */
package tv.melnolia.android

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point for Glide loads in the app, in place of the one Glide's annotation processor
 * generates; MyGlideModule is applied through com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
object GlideApp {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
