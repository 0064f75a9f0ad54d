/*
 * Declares the dialog, snackbar and unlock helpers that a view bound to a ViewDataBinding must
 * provide.
 */
package tv.melnolia.android.ui.base

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar

interface BaseViewType<Binding : ViewDataBinding> {
    fun failureDialog(title: Int): AlertDialog

    fun dialog(): AlertDialog.Builder

    fun snackbar(message: Int, duration: Int = Snackbar.LENGTH_LONG): Snackbar

    fun unlock(isLocked: Boolean, callback: () -> Unit)
}
