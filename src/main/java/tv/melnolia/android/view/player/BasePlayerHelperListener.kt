/*
 * Contract exposing a host view and methods to show, hide, delay-hide and query a controller's
 * visibility.
 */
package tv.melnolia.android.view.player

import android.view.View

interface BasePlayerHelperListener {

    fun getView(): View

    fun showController()

    fun hideController()

    fun hideControllerDelayed()

    fun showControllerAndHideAfterDelay()

    fun isControllerVisible(): Boolean

}
