/*
 * Sets the settings repository and model fields of any BaseActivity, whatever its presenter and
 * binding types. injectMembers reads each provider once per call, settings first, and writes each
 * value straight into its field. Because the fields are assigned directly rather than through
 * setters, they must be reachable from this package.
 */
package tv.melnolia.android.ui.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.model.Model;

/**
 * Dagger members injector for the fields every activity shares. The activity injectors call its
 * static methods before setting their own fields.
 */
public final class BaseActivity_MembersInjector<P extends BasePresenter<?, ?, ?>, Binding extends ViewDataBinding> implements MembersInjector<BaseActivity<P, Binding>> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Model> modelProvider;

  public BaseActivity_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Model> modelProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * create only forwards to the constructor; the type arguments are fixed where it is called, and
   * the returned injector accepts only activities of those types.
   */
  public static <P extends BasePresenter<?, ?, ?>, Binding extends ViewDataBinding> MembersInjector<BaseActivity<P, Binding>> create(
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<Model> modelProvider) {
    return new BaseActivity_MembersInjector<P, Binding>(settingsRepositoryProvider, modelProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P, Binding> instance) {
    // Each call takes fresh values from the providers; whether they return the same object each
    // time depends on the providers' scope.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes, so renaming
   * that field means changing this string with it.
   */
  @InjectedFieldSignature("tv.melnolia.android.ui.base.BaseActivity.settingsRepository")
  public static <P extends BasePresenter<?, ?, ?>, Binding extends ViewDataBinding> void injectSettingsRepository(
      BaseActivity<P, Binding> instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("tv.melnolia.android.ui.base.BaseActivity.model")
  public static <P extends BasePresenter<?, ?, ?>, Binding extends ViewDataBinding> void injectModel(
      BaseActivity<P, Binding> instance, Model model) {
    instance.model = model;
  }
}
