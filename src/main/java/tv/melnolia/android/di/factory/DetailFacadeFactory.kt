/*
 * Bound through PresentationModule.provideDetail; callers ask it for one facade per DetailMode.
 */
package tv.melnolia.android.di.factory

import tv.melnolia.android.presentation.detail.DetailFacade
import tv.melnolia.android.presentation.model.DetailMode

/**
 * Creates a detail facade for one mode.
 */
interface DetailFacadeFactory {
    fun getInstance(mode: DetailMode): DetailFacade
}
