// Stands in for nucleus5 (Nucleus MVP library): nucleus5.view.PresenterLifecycleDelegate.
// The part a view (activity or fragment) forwards its lifecycle to: it makes or finds the presenter, saves and
// restores its state, attaches and detaches the view, and destroys the presenter when the view is gone for good.
package nucleus5.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nucleus5.factory.PresenterFactory;
import nucleus5.factory.PresenterStorage;
import nucleus5.presenter.Presenter;

public final class PresenterLifecycleDelegate<P extends Presenter> {

    private static final String PRESENTER_KEY = "presenter";
    private static final String PRESENTER_ID_KEY = "presenter_id";

    @Nullable private PresenterFactory<P> presenterFactory;
    @Nullable private P presenter;
    @Nullable private Bundle bundle;

    public PresenterLifecycleDelegate(@Nullable PresenterFactory<P> presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    @Nullable
    public PresenterFactory<P> getPresenterFactory() {
        return presenterFactory;
    }

    /**
     * The factory can only be replaced before the presenter exists.
     */
    public void setPresenterFactory(@Nullable PresenterFactory<P> presenterFactory) {
        if (presenter != null) {
            throw new IllegalArgumentException("setPresenterFactory() should be called before the presenter is created");
        }
        this.presenterFactory = presenterFactory;
    }

    /**
     * Gives the presenter, making it on first use: the one kept in the storage under the saved id when the view
     * was recreated (a configuration change), else a new one from the factory, created with its saved state.
     */
    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter == null && presenterFactory != null) {
            if (bundle != null) {
                presenter = PresenterStorage.INSTANCE.getPresenter(bundle.getString(PRESENTER_ID_KEY));
            }
            if (presenter == null) {
                presenter = presenterFactory.createPresenter();
                if (presenter != null) {
                    PresenterStorage.INSTANCE.add(presenter);
                    presenter.create(bundle == null ? null : bundle.getBundle(PRESENTER_KEY));
                }
            }
            bundle = null;
        }
        return presenter;
    }

    public Bundle onSaveInstanceState() {
        Bundle state = new Bundle();
        getPresenter();
        if (presenter != null) {
            Bundle presenterState = new Bundle();
            presenter.save(presenterState);
            state.putBundle(PRESENTER_KEY, presenterState);
            state.putString(PRESENTER_ID_KEY, PresenterStorage.INSTANCE.getId(presenter));
        }
        return state;
    }

    /**
     * Must come before the first getPresenter(), so the presenter is found again or created with its state.
     */
    public void onRestoreInstanceState(@Nullable Bundle state) {
        if (presenter != null) {
            throw new IllegalArgumentException("onRestoreInstanceState() should be called before the presenter is created");
        }
        this.bundle = state;
    }

    @SuppressWarnings("unchecked")
    public void onResume(@NonNull Object view) {
        getPresenter();
        if (presenter != null) {
            presenter.takeView(view);
        }
    }

    public void onDropView() {
        if (presenter != null) {
            presenter.dropView();
        }
    }

    /**
     * isFinal is false when the view is only being recreated (a configuration change): the presenter is kept
     * in the storage for the new view.
     */
    public void onDestroy(boolean isFinal) {
        if (presenter != null && isFinal) {
            presenter.destroy();
            presenter = null;
        }
    }
}
