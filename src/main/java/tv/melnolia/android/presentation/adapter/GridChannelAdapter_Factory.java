/*
 * Supplies GridChannelAdapter instances. get() reads the context and DAO providers again on every
 * call and passes the values to newInstance, so the factory itself holds only the providers.
 * create wraps given providers in a new factory, and newInstance builds an adapter from values
 * already at hand.
 */
package tv.melnolia.android.presentation.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;

/**
 * Dagger factory for GridChannelAdapter.
 * Each get() builds a new instance; the component wraps this factory in DoubleCheck.
 */
public final class GridChannelAdapter_Factory implements Factory<GridChannelAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ChannelDao> daoProvider;

  public GridChannelAdapter_Factory(Provider<Context> contextProvider,
      Provider<ChannelDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public GridChannelAdapter get() {
    return newInstance(contextProvider.get(), daoProvider.get());
  }

  public static GridChannelAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ChannelDao> daoProvider) {
    return new GridChannelAdapter_Factory(contextProvider, daoProvider);
  }

  public static GridChannelAdapter newInstance(Context context, ChannelDao dao) {
    return new GridChannelAdapter(context, dao);
  }
}
