/*
 * Callers subscribe to each stream separately: the Single ends after one value or an error, while
 * the Observable may keep emitting DetailState values until it is disposed.
 */
package tv.melnolia.android.presentation.detail

import io.reactivex.Observable
import io.reactivex.Single
import tv.melnolia.android.presentation.model.DetailDisplayAttributes
import tv.melnolia.android.presentation.model.DetailState

/**
 * Detail screen data for one broadcast: the texts load once, the state may change over time.
 */
interface DetailFacade {

    fun loadAttributes(): Single<DetailDisplayAttributes>

    fun observeStates(): Observable<DetailState>
}
