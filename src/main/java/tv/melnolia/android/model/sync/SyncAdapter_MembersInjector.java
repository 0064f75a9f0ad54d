/*
 * Sets SyncAdapter's injected fields from two providers. create() stores the providers.
 * injectMembers resolves the Synchronization provider first, then the Model provider, and writes
 * each value through a static setter. The static setters also let a component assign a value it
 * already holds, without a provider.
 */
package tv.melnolia.android.model.sync;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.synchronization.Synchronization;

/**
 * Dagger members injector for SyncAdapter.
 */
public final class SyncAdapter_MembersInjector implements MembersInjector<SyncAdapter> {
  private final Provider<Synchronization> synchronizationProvider;

  private final Provider<Model> modelProvider;

  public SyncAdapter_MembersInjector(Provider<Synchronization> synchronizationProvider,
      Provider<Model> modelProvider) {
    this.synchronizationProvider = synchronizationProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SyncAdapter> create(
      Provider<Synchronization> synchronizationProvider, Provider<Model> modelProvider) {
    return new SyncAdapter_MembersInjector(synchronizationProvider, modelProvider);
  }

  @Override
  public void injectMembers(SyncAdapter instance) {
    // Synchronization is assigned before model; if its provider throws, model stays unset.
    injectSynchronization(instance, synchronizationProvider.get());
    injectModel(instance, modelProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.model.sync.SyncAdapter.synchronization")
  public static void injectSynchronization(SyncAdapter instance, Synchronization synchronization) {
    // Direct field assignment works because a Kotlin lateinit property exposes its backing field
    // with the property's visibility.
    instance.synchronization = synchronization;
  }

  @InjectedFieldSignature("tv.melnolia.android.model.sync.SyncAdapter.model")
  public static void injectModel(SyncAdapter instance, Model model) {
    instance.model = model;
  }
}
