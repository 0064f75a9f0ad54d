/*
 * Chooses the conversion on each call by the mode fixed at construction and delegates to one of
 * two extension functions on the detail. The when has no else branch, so adding a DetailMode
 * subtype stops this from compiling until that subtype is handled.
 */
package tv.melnolia.android.presentation.adapter

import android.content.Context
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.common.model.entity.FullDetailResponseEC2

/**
 * General mode describes the show, Specific mode the one broadcast with its channel and time.
 */
class DetailDisplayAttributesAdapterImpl(
        private val detailMode: DetailMode,
        private val context: Context
) : DetailDisplayAttributesAdapter {

    override fun adapt(detail: FullDetailResponseEC2): DetailDisplayAttributes = when (detailMode) {
        is DetailMode.General -> detail.toDetailDisplayAttributesGeneral(context)
        is DetailMode.Specific -> detail.toDetailDisplayAttributesSpecific(context)
    }
}
