/*
 * Supplies the DetailTabletFacadeFactory binding by forwarding to
 * PresentationModule.provideDetailTablet. create() stores the module and five providers without
 * calling them. Each get() resolves the repository, the adapter factory, the context, the RxBus
 * and the ChannelDao, then passes them to the static provideDetailTablet, which calls the module
 * and fails on a null result. Nothing is cached, so each get() runs the module method anew.
 */
package tv.melnolia.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.android.di.factory.DetailTabletAdapterFactory;
import tv.melnolia.android.di.factory.DetailTabletFacadeFactory;
import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.repository.detail.DetailRepository;
import tv.melnolia.common.model.rxbus.RxBus;

/**
 * Dagger factory: each get() asks PresentationModule for a new DetailTabletFacadeFactory. The
 * arguments follow the module method's parameter order, context before rxBus.
 */
public final class PresentationModule_ProvideDetailTabletFactory implements Factory<DetailTabletFacadeFactory> {
  private final PresentationModule module;

  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<DetailTabletAdapterFactory> adapterFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Resolved on each get() like the other providers; the module receives the DAO as a separate
   * argument.
   */
  private final Provider<ChannelDao> channelDaoProvider;

  public PresentationModule_ProvideDetailTabletFactory(PresentationModule module,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<DetailTabletAdapterFactory> adapterFactoryProvider,
      Provider<Context> contextProvider, Provider<RxBus> rxBusProvider,
      Provider<ChannelDao> channelDaoProvider) {
    this.module = module;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
    this.channelDaoProvider = channelDaoProvider;
  }

  @Override
  public DetailTabletFacadeFactory get() {
    // If a provider throws, later providers are not called and the module method is never reached.
    return provideDetailTablet(module, detailRepositoryProvider.get(), adapterFactoryProvider.get(), contextProvider.get(), rxBusProvider.get(), channelDaoProvider.get());
  }

  public static PresentationModule_ProvideDetailTabletFactory create(PresentationModule module,
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<DetailTabletAdapterFactory> adapterFactoryProvider,
      Provider<Context> contextProvider, Provider<RxBus> rxBusProvider,
      Provider<ChannelDao> channelDaoProvider) {
    // Same as calling the constructor; no provider is touched yet.
    return new PresentationModule_ProvideDetailTabletFactory(module, detailRepositoryProvider, adapterFactoryProvider, contextProvider, rxBusProvider, channelDaoProvider);
  }

  public static DetailTabletFacadeFactory provideDetailTablet(PresentationModule instance,
      DetailRepository detailRepository, DetailTabletAdapterFactory adapterFactory, Context context,
      RxBus rxBus, ChannelDao channelDao) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // letting null enter the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailTablet(detailRepository, adapterFactory, context, rxBus, channelDao));
  }
}
