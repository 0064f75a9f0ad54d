/*
 * Chooses the mode given to a new DetailDisplayAttributesAdapterImpl, narrowing a general request
 * to the single broadcast when the loaded detail is marked one-time.
 */
package tv.melnolia.android.di.factory

import android.content.Context

import tv.melnolia.android.presentation.adapter.DetailDisplayAttributesAdapter
import tv.melnolia.android.presentation.adapter.DetailDisplayAttributesAdapterImpl
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.common.model.entity.FullDetailResponseEC2

class DetailDisplayAttributesAdapterFactoryImpl: DetailDisplayAttributesAdapterFactory {
    override fun getInstance(detailMode: DetailMode, detail: FullDetailResponseEC2, context: Context): DetailDisplayAttributesAdapter {
        // Each branch returns, so this when must cover every DetailMode subtype for the function
        // to compile.
        when (detailMode) {
            is DetailMode.General -> {
                // A null related_broadcasts makes the safe call yield null, and null == true is
                // false, so the general mode is kept. For example, General mode with isOnetime
                // true and broadcast.id 42 gives an adapter in Specific(42).
                return if (detail.related_broadcasts?.isOnetime == true) {
                    DetailDisplayAttributesAdapterImpl(DetailMode.Specific(detail.broadcast.id), context)
                } else {
                    DetailDisplayAttributesAdapterImpl(detailMode, context)
                }
            }
            is DetailMode.Specific -> {
                return DetailDisplayAttributesAdapterImpl(detailMode, context)
            }
        }
    }
}
