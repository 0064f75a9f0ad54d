/*
 * Channel callback that deliberately does nothing, for places that require a (Channel) -> Unit.
 */
package tv.melnolia.android.ui.live

import tv.melnolia.common.model.entity.Channel

internal object LiveProgressNoOp : (Channel) -> Unit {
  override fun invoke(p1: Channel) {
  }
}
