/*
 * Binds the detail-screen adapter and factory interfaces to their concrete implementations for the
 * Dagger graph in AppComponent. None of these providers has a scope annotation, so every injection
 * point gets a newly constructed object instead of a shared one.
 */
package tv.melnolia.android.di

import android.content.Context
import dagger.Module
import dagger.Provides
import tv.melnolia.android.di.factory.DetailDisplayAttributesAdapterFactory
import tv.melnolia.android.di.factory.DetailDisplayAttributesAdapterFactoryImpl
import tv.melnolia.android.di.factory.DetailTabletAdapterFactory
import tv.melnolia.android.di.factory.DetailTabletAdapterFactoryImpl
import tv.melnolia.android.presentation.adapter.DetailEpisodesAttributesAdapter
import tv.melnolia.android.presentation.adapter.DetailEpisodesAttributesAdapterImpl
import tv.melnolia.android.presentation.adapter.DetailSimilarAttributesAdapter
import tv.melnolia.android.presentation.adapter.DetailSimilarAttributesAdapterImpl
import tv.melnolia.android.presentation.adapter.DetailStateAndEventsAdapter
import tv.melnolia.android.presentation.adapter.DetailStateAndEventsAdapterImpl

@Module
class AdapterModule {

    @Provides
    fun providesDetailDisplayAttributesAdapterFactory(): DetailDisplayAttributesAdapterFactory{
        return DetailDisplayAttributesAdapterFactoryImpl()
    }

    /**
     * Dagger keys this binding on the return type, DetailStateAndEventsAdapter, not on the method
     * name.
     */
    @Provides
    fun providesDetailRecordedUpdateEventAdapter(): DetailStateAndEventsAdapter{
        return DetailStateAndEventsAdapterImpl()
    }

    @Provides
    fun providesDetailSimilarAttributesAdapter(): DetailSimilarAttributesAdapter{
        return DetailSimilarAttributesAdapterImpl()
    }

    /**
     * The Context parameter comes from AppModule, which provides the application itself, so this
     * adapter is never given an Activity.
     */
    @Provides
    fun providesDetailEpisodeAttributesAdapter(context: Context): DetailEpisodesAttributesAdapter{
        return DetailEpisodesAttributesAdapterImpl(context)
    }

    @Provides
    fun providesDetailTabletAdapterFactory(): DetailTabletAdapterFactory {
        return DetailTabletAdapterFactoryImpl()
    }
}
