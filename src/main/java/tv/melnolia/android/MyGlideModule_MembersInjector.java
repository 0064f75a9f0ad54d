/*
 * Sets MyGlideModule's rxBus field from a Dagger provider; injectMembers fetches one RxBus per
 * call and hands it to injectRxBus, which writes the field directly.
 */
package tv.melnolia.android;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.common.model.rxbus.RxBus;

/**
 * Dagger members injector for MyGlideModule.
 */
public final class MyGlideModule_MembersInjector implements MembersInjector<MyGlideModule> {
  private final Provider<RxBus> rxBusProvider;

  public MyGlideModule_MembersInjector(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<MyGlideModule> create(Provider<RxBus> rxBusProvider) {
    return new MyGlideModule_MembersInjector(rxBusProvider);
  }

  @Override
  public void injectMembers(MyGlideModule instance) {
    injectRxBus(instance, rxBusProvider.get());
  }

  @InjectedFieldSignature("tv.melnolia.android.MyGlideModule.rxBus")
  public static void injectRxBus(MyGlideModule instance, RxBus rxBus) {
    // The field must be reachable from this package, and any earlier value is overwritten.
    instance.rxBus = rxBus;
  }
}
