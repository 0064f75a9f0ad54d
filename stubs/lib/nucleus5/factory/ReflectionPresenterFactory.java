// Stands in for nucleus5 (Nucleus MVP library): nucleus5.factory.ReflectionPresenterFactory.
// Creates the presenter named by the view class's @RequiresPresenter through its no-argument constructor.
package nucleus5.factory;

import androidx.annotation.Nullable;

import nucleus5.presenter.Presenter;

public class ReflectionPresenterFactory<P extends Presenter> implements PresenterFactory<P> {

    private final Class<P> presenterClass;

    /**
     * Returns null when the view class carries no @RequiresPresenter.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <P extends Presenter> ReflectionPresenterFactory<P> fromViewClass(Class<?> viewClass) {
        RequiresPresenter annotation = viewClass.getAnnotation(RequiresPresenter.class);
        if (annotation == null) {
            return null;
        }
        return new ReflectionPresenterFactory<>((Class<P>) annotation.value());
    }

    public ReflectionPresenterFactory(Class<P> presenterClass) {
        this.presenterClass = presenterClass;
    }

    @Override
    public P createPresenter() {
        try {
            return presenterClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Can't create presenter " + presenterClass.getName(), e);
        }
    }
}
