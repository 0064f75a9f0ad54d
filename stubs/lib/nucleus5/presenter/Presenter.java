// Stands in for nucleus5 (Nucleus MVP library): nucleus5.presenter.Presenter.
// The presenter lifecycle its views drive: create (with saved state), save, take/drop the view, destroy.
package nucleus5.presenter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike the library's Presenter, this stub has no getView(), so the view it stores is never
 * handed out.
 */
public class Presenter<View> {

    public interface OnDestroyListener {
        void onDestroy();
    }

    @Nullable
    private View view;
    private final CopyOnWriteArrayList<OnDestroyListener> onDestroyListeners = new CopyOnWriteArrayList<>();

    /**
     * Called once, right after the presenter is made; savedState is what onSave wrote before the view
     * and its presenter were last torn down, or null.
     */
    protected void onCreate(@Nullable Bundle savedState) {
    }

    protected void onDestroy() {
    }

    protected void onSave(@NonNull Bundle state) {
    }

    protected void onTakeView(View view) {
    }

    protected void onDropView() {
    }

    public void addOnDestroyListener(OnDestroyListener listener) {
        onDestroyListeners.add(listener);
    }

    public void create(@Nullable Bundle savedState) {
        onCreate(savedState);
    }

    public void destroy() {
        for (OnDestroyListener listener : onDestroyListeners) {
            listener.onDestroy();
        }
        onDestroyListeners.clear();
        onDestroy();
    }

    public void save(@NonNull Bundle state) {
        onSave(state);
    }

    public void takeView(View view) {
        this.view = view;
        onTakeView(view);
    }

    public void dropView() {
        onDropView();
        this.view = null;
    }
}
