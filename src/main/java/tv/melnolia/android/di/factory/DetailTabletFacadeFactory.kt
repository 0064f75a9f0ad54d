/*
 * DetailTabletFacadeFactoryImpl implements this by building a DetailTabletFacadeImpl for each
 * mode.
 */
package tv.melnolia.android.di.factory

import tv.melnolia.android.presentation.detail.tablet.DetailTabletFacade
import tv.melnolia.android.presentation.model.DetailMode

/**
 * Creates a tablet detail facade for one mode.
 */
interface DetailTabletFacadeFactory {
    fun getInstance(mode: DetailMode): DetailTabletFacade
}
