/*
 * Builds a RecyclerView row binder that hands a presenter and its view model to every bound row,
 * plus a plain-function form of the same binder.
 */
package tv.melnolia.common.util

import com.skoumal.grimoire.wand.recyclerview.ExtrasBinder
import tv.melnolia.android.BR
import tv.melnolia.android.ui.base.BasePresenter

/**
 * Sets this presenter as the presenter variable, and its view model as the viewModel variable, of
 * every row the adapter binds; a row layout without one of them ignores it.
 */
fun BasePresenter<*, *, *>.binder(): ExtrasBinder = ExtrasBinder {
    it.setVariable(BR.presenter, this)
    it.setVariable(BR.viewModel, viewModel)
}

/**
 * The extension and this function would compile to the same static JVM signature, so this one
 * takes another JVM name.
 */
@JvmName("binderOf")
fun binder(presenter: BasePresenter<*, *, *>): ExtrasBinder = presenter.binder()
