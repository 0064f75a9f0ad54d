// Stands in for nucleus5 (Nucleus MVP library): nucleus5.presenter.RxPresenter.
// A presenter whose attached view is observable: view() replays the current view (or its absence) and
// emits again whenever a view is taken or dropped.
package nucleus5.presenter;

import androidx.annotation.CallSuper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import nucleus5.view.OptionalView;

/**
 * The library's RxPresenter also offers restartables and deliver transformers, but this stub has
 * only view().
 */
public class RxPresenter<View> extends Presenter<View> {

    private final BehaviorSubject<OptionalView<View>> views = BehaviorSubject.create();

    public Observable<OptionalView<View>> view() {
        return views;
    }

    @CallSuper
    @Override
    protected void onTakeView(View view) {
        super.onTakeView(view);
        views.onNext(new OptionalView<>(view));
    }

    @CallSuper
    @Override
    protected void onDropView() {
        super.onDropView();
        views.onNext(new OptionalView<View>(null));
    }
}
