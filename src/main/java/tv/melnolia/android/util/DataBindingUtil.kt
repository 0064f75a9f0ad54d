/*
 * Static helpers callable from binding expressions that read strings and dimensions, as pixel
 * floats, through Config's context.
 */
package tv.melnolia.android.util

import kotlin.jvm.JvmStatic
import tv.melnolia.common.util.Config

object DataBindingUtil {

	@JvmStatic
	fun string(resource: Int): String = Config.context.resources.getString(resource)

	@JvmStatic
	fun dimen(resource: Int): Float = Config.context.resources.getDimension(resource)
}
