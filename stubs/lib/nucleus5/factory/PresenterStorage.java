// Stands in for nucleus5 (Nucleus MVP library): nucleus5.factory.PresenterStorage.
// Keeps live presenters by id, so a view recreated after a configuration change gets its presenter back.
package nucleus5.factory;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import nucleus5.presenter.Presenter;

/**
 * The library's storage also has clear(), which empties both maps. This stub has no such method.
 */
public enum PresenterStorage {

    INSTANCE;

    private final Map<String, Presenter> presenters = new HashMap<>();
    private final Map<Presenter, String> ids = new HashMap<>();
    private long nextId;

    /**
     * Registers the presenter under a new id; the presenter leaves the storage when it is destroyed.
     */
    public void add(final Presenter presenter) {
        final String id = presenter.getClass().getSimpleName() + "/" + (nextId++) + "/" + System.nanoTime();
        presenters.put(id, presenter);
        ids.put(presenter, id);
        presenter.addOnDestroyListener(new Presenter.OnDestroyListener() {
            @Override
            public void onDestroy() {
                presenters.remove(ids.remove(presenter));
            }
        });
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <P> P getPresenter(String id) {
        return (P) presenters.get(id);
    }

    @Nullable
    public String getId(Presenter presenter) {
        return ids.get(presenter);
    }
}
