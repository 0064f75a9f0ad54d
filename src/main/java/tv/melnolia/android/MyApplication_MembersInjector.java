/*
 * Fills MyApplication's repository fields from two Dagger providers: the constructor or create
 * keeps the providers, and injectMembers takes one instance from each and writes it through the
 * static inject methods, which can also be called on their own.
 */
package tv.melnolia.android;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.common.data.repository.detail.DetailRepository;
import tv.melnolia.common.data.repository.epg.EpgRepository;

/**
 * Dagger members injector for MyApplication.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DetailRepository> detailRepositoryProvider;

  private final Provider<EpgRepository> epgRepositoryProvider;

  public MyApplication_MembersInjector(Provider<DetailRepository> detailRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider) {
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DetailRepository> detailRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider) {
    return new MyApplication_MembersInjector(detailRepositoryProvider, epgRepositoryProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // get() runs on every injection, so whether two injections share an instance depends on the
    // provider's scope, not on this class.
    injectDetailRepository(instance, detailRepositoryProvider.get());
    injectEpgRepository(instance, epgRepositoryProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.MyApplication.detailRepository")
  public static void injectDetailRepository(MyApplication instance,
      DetailRepository detailRepository) {
    // A plain field write, so the field must be visible from this package; whatever the provider
    // returned, null included, is stored as it is.
    instance.detailRepository = detailRepository;
  }

  @InjectedFieldSignature("tv.melnolia.android.MyApplication.epgRepository")
  public static void injectEpgRepository(MyApplication instance, EpgRepository epgRepository) {
    instance.epgRepository = epgRepository;
  }
}
