package tv.melnolia.common.util

import com.skoumal.grimoire.wand.recyclerview.ExtrasBinder
import tv.melnolia.android.BR
import tv.melnolia.android.ui.base.BasePresenter

/**
 * Sets this presenter as the presenter variable of every row the adapter binds.
 */
fun BasePresenter<*, *, *>.binder(): ExtrasBinder = ExtrasBinder { it.setVariable(BR.presenter, this) }

@JvmName("binderOf")
fun binder(presenter: BasePresenter<*, *, *>): ExtrasBinder = presenter.binder()
