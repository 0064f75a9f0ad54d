/*
 * Turns a DetailMode into a detail facade. The mode picks a General or Specific inner facade, and
 * the result is always wrapped in a DetailFacadeState that shares the same repository, bus and
 * state adapter. The inner facade receives the adapter factory rather than an adapter; that
 * factory's getInstance needs a FullDetailResponseEC2, so the adapter can be chosen per loaded
 * detail.
 */
package tv.melnolia.android.di.factory

import android.content.Context

import tv.melnolia.android.presentation.adapter.DetailStateAndEventsAdapter
import tv.melnolia.android.presentation.detail.DetailFacade
import tv.melnolia.android.presentation.detail.DetailFacadeGeneral
import tv.melnolia.android.presentation.detail.DetailFacadeSpecific
import tv.melnolia.android.presentation.detail.DetailFacadeState
import tv.melnolia.android.presentation.model.DetailMode
import tv.melnolia.common.data.repository.detail.DetailRepository
import tv.melnolia.common.model.rxbus.RxBus

class DetailFacadeFactoryImpl(
    private val detailRepository: DetailRepository,
    private val detailDisplayAttributesAdapterFactory: DetailDisplayAttributesAdapterFactory,
    private val rxBus: RxBus,
    private val detailStateAndEventsAdapter: DetailStateAndEventsAdapter,
    private val context: Context
): DetailFacadeFactory {
    /**
     * This when is an expression without an else branch, so it must cover every DetailMode
     * subtype. The smart cast in each branch selects the matching private create overload at
     * compile time.
     */
    override fun getInstance(mode: DetailMode): DetailFacade {
        return when (mode) {
            is DetailMode.General -> create(mode, context)
            is DetailMode.Specific -> create(mode, context)
        }
    }

    /**
     * The context parameter shadows the field of the same name; getInstance passes that field, so
     * both refer to the same object. The wrapper and the inner facade receive the same mode.
     */
    private fun create(mode: DetailMode.Specific, context: Context): DetailFacade {
        return DetailFacadeState(
            mode = mode,
            detailFacade = DetailFacadeSpecific(
                mode = mode,
                detailRepository = detailRepository,
                adapter = detailDisplayAttributesAdapterFactory,
                context = context
            ),
            rxBus = rxBus,
            detailRepository = detailRepository,
            detailStateAndEventsAdapter = detailStateAndEventsAdapter
        )
    }

    /**
     * This matches the Specific overload, except that the inner facade is a DetailFacadeGeneral.
     */
    private fun create(mode: DetailMode.General, context: Context): DetailFacade {
        return DetailFacadeState(
            mode = mode,
            detailFacade = DetailFacadeGeneral(
                mode = mode,
                detailRepository = detailRepository,
                adapter = detailDisplayAttributesAdapterFactory,
                context = context
            ),
            rxBus = rxBus,
            detailRepository = detailRepository,
            detailStateAndEventsAdapter = detailStateAndEventsAdapter
        )
    }
}
