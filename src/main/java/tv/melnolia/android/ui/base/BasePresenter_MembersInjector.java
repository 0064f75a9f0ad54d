/*
 * Fills five shared fields of a BasePresenter: the event bus, the model, a context, the resources
 * and the recordings repository. Each field has a public static setter that writes it directly,
 * and injectMembers calls all five in a fixed order, reading every provider once per call. The
 * type parameters only carry the presenter's view, parent and view model types through; the
 * injector never uses them.
 */
package tv.melnolia.android.ui.base;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;

/**
 * Dagger members injector for the fields every presenter shares. The presenter injectors call
 * its static methods before setting their own fields.
 */
public final class BasePresenter_MembersInjector<ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> implements MembersInjector<BasePresenter<ViewType, Parent, ViewModel>> {
  /**
   * One provider per field, held for the injector's lifetime and read again on every injectMembers
   * call.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  /**
   * Takes the providers in the same order as create, which is also the order in which
   * injectMembers sets the fields.
   */
  public BasePresenter_MembersInjector(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
  }

  /**
   * create only forwards to the constructor, and the type arguments come from the call site.
   */
  public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> MembersInjector<BasePresenter<ViewType, Parent, ViewModel>> create(
      Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider) {
    return new BasePresenter_MembersInjector<ViewType, Parent, ViewModel>(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider);
  }

  @Override
  public void injectMembers(BasePresenter<ViewType, Parent, ViewModel> instance) {
    // The order is fixed: bus, model, context, resources, then the recordings repository. If one
    // provider throws, the fields after it stay unset.
    injectRxBus(instance, rxBusProvider.get());
    injectModel(instance, modelProvider.get());
    // Context and Resources come from separate providers, so nothing here ties the resources to
    // the injected context.
    injectContext(instance, contextProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectRecordedRepository(instance, recordedRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes; a renamed
   * field needs the string and the assignment changed together.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.base.BasePresenter.rxBus")
  public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectRxBus(
      BasePresenter<ViewType, Parent, ViewModel> instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.base.BasePresenter.model")
  public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectModel(
      BasePresenter<ViewType, Parent, ViewModel> instance, Model model) {
    instance.model = model;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.base.BasePresenter.context")
  public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectContext(
      BasePresenter<ViewType, Parent, ViewModel> instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.base.BasePresenter.resources")
  public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectResources(
      BasePresenter<ViewType, Parent, ViewModel> instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.base.BasePresenter.recordedRepository")
  public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectRecordedRepository(
      BasePresenter<ViewType, Parent, ViewModel> instance, RecordedRepository recordedRepository) {
    instance.recordedRepository = recordedRepository;
  }
}
