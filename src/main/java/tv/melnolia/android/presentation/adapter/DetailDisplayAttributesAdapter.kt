/*
 * A single call per loaded detail returns everything the detail screen's texts bind to; the
 * implementation decides the wording.
 */
package tv.melnolia.android.presentation.adapter

import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.common.model.entity.FullDetailResponseEC2

/**
 * Turns a loaded detail into the texts of the detail screen.
 */
interface DetailDisplayAttributesAdapter {
    fun adapt(detail: FullDetailResponseEC2): DetailDisplayAttributes
}
