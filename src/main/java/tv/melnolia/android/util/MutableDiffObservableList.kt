/*
 * Removal hands update a new list copied from the current items with one entry taken out, so the
 * adapter gets a diff. An index out of range makes removeAt throw.
 */
package tv.melnolia.android.util

import androidx.recyclerview.widget.DiffUtil
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

/**
 * A DiffObservableList that can also drop a single row; the change reaches the bound adapter as a
 * diff, like any update.
 */
class MutableDiffObservableList<T>(callback: DiffUtil.ItemCallback<T>) : DiffObservableList<T>(callback) {

    fun remove(index: Int) {
        update(toMutableList().apply { removeAt(index) })
    }
}
