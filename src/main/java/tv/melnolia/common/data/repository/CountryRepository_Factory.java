/*
 * Supplies CountryRepository objects built from a CountryDao and an Android Context. get()
 * resolves both providers and passes them to newInstance; create() just stores the providers.
 */
package tv.melnolia.common.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.CountryDao;

/**
 * Dagger factory for CountryRepository.
 * Each get() builds a new instance; the component wraps this factory in DoubleCheck.
 */
public final class CountryRepository_Factory implements Factory<CountryRepository> {
  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<Context> contextProvider;

  public CountryRepository_Factory(Provider<CountryDao> countryDaoProvider,
      Provider<Context> contextProvider) {
    this.countryDaoProvider = countryDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryRepository get() {
    // Resolves the DAO before the Context, matching the constructor's argument order.
    return newInstance(countryDaoProvider.get(), contextProvider.get());
  }

  public static CountryRepository_Factory create(Provider<CountryDao> countryDaoProvider,
      Provider<Context> contextProvider) {
    return new CountryRepository_Factory(countryDaoProvider, contextProvider);
  }

  /**
   * Calls the constructor directly with both dependencies already in hand; no provider is
   * involved.
   */
  public static CountryRepository newInstance(CountryDao countryDao, Context context) {
    return new CountryRepository(countryDao, context);
  }
}
