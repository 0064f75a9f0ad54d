// Stands in for nucleus5 (Nucleus MVP library): nucleus5.factory.PresenterFactory.
// A view asks its factory for a new presenter; BaseFragment wraps one in a lambda.
package nucleus5.factory;

import nucleus5.presenter.Presenter;

public interface PresenterFactory<P extends Presenter> {
    P createPresenter();
}
