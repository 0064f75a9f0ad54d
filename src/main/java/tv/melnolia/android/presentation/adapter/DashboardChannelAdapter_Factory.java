/*
 * Supplies DashboardChannelAdapter instances to the dependency graph. The factory holds only the
 * two providers and reads both again on every get(), handing the values to newInstance. create
 * builds the factory from given providers. newInstance builds an adapter straight from a context
 * and a DAO that are already at hand, without going through providers.
 */
package tv.melnolia.android.presentation.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;

/**
 * Dagger factory for DashboardChannelAdapter.
 * Each get() builds a new instance; the component wraps this factory in DoubleCheck.
 */
public final class DashboardChannelAdapter_Factory implements Factory<DashboardChannelAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ChannelDao> daoProvider;

  public DashboardChannelAdapter_Factory(Provider<Context> contextProvider,
      Provider<ChannelDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public DashboardChannelAdapter get() {
    return newInstance(contextProvider.get(), daoProvider.get());
  }

  public static DashboardChannelAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ChannelDao> daoProvider) {
    return new DashboardChannelAdapter_Factory(contextProvider, daoProvider);
  }

  public static DashboardChannelAdapter newInstance(Context context, ChannelDao dao) {
    return new DashboardChannelAdapter(context, dao);
  }
}
