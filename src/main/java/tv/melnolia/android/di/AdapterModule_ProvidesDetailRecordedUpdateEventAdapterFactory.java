/*
 * Hands out whatever AdapterModule's providesDetailRecordedUpdateEventAdapter returns. The binding
 * is typed as DetailStateAndEventsAdapter, and the only input is the module. get() forwards to the
 * static method, which wraps the module call in Dagger's not-null check.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.melnolia.android.presentation.adapter.DetailStateAndEventsAdapter;

/**
 * Dagger factory: each get() asks AdapterModule for a new DetailStateAndEventsAdapter.
 */
public final class AdapterModule_ProvidesDetailRecordedUpdateEventAdapterFactory implements Factory<DetailStateAndEventsAdapter> {
  /**
   * The only state, shared by every get() call on this factory.
   */
  private final AdapterModule module;

  public AdapterModule_ProvidesDetailRecordedUpdateEventAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public DetailStateAndEventsAdapter get() {
    return providesDetailRecordedUpdateEventAdapter(module);
  }

  public static AdapterModule_ProvidesDetailRecordedUpdateEventAdapterFactory create(
      AdapterModule module) {
    return new AdapterModule_ProvidesDetailRecordedUpdateEventAdapterFactory(module);
  }

  public static DetailStateAndEventsAdapter providesDetailRecordedUpdateEventAdapter(
      AdapterModule instance) {
    // A null return from the module becomes a NullPointerException here rather than at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesDetailRecordedUpdateEventAdapter());
  }
}
