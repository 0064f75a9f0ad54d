// Stands in for nucleus5 (Nucleus MVP library): nucleus5.view.OptionalView.
// What RxPresenter.view() emits: the attached view, or null while none is attached.
package nucleus5.view;

import androidx.annotation.Nullable;

public final class OptionalView<View> {

    @Nullable
    public final View view;

    public OptionalView(@Nullable View view) {
        this.view = view;
    }
}
