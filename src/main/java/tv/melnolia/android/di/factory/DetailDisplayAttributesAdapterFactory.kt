/*
 * Abstraction that PresentationModule_ProvideDetailFactory resolves and passes to the module's
 * provideDetail.
 */
package tv.melnolia.android.di.factory

import android.content.Context
import tv.melnolia.android.presentation.adapter.DetailDisplayAttributesAdapter
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.common.model.entity.FullDetailResponseEC2

/**
 * Creates the display-attributes adapter for a requested mode and the detail loaded for it.
 */
interface DetailDisplayAttributesAdapterFactory {
    /**
     * The Context is passed on each call instead of being held by the factory, so each caller
     * supplies its own.
     */
    fun getInstance(detailMode: DetailMode, detail: FullDetailResponseEC2, context: Context): DetailDisplayAttributesAdapter
}
