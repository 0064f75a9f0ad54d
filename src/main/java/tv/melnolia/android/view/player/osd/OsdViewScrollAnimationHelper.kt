/*
 * Wraps an OsdView and exposes its resources; onFinishInflate has no body.
 */
package tv.melnolia.android.view.player.osd

import android.content.res.Resources

class OsdViewScrollAnimationHelper(private val osdView: OsdView) {

    val resources: Resources
        get() = osdView.resources

    fun onFinishInflate() {

    }
}
