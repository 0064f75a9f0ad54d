// Stands in for nucleus5 (Nucleus MVP library): nucleus5.factory.RequiresPresenter.
// Written from the app's use: a view class names the presenter class that ReflectionPresenterFactory creates for it.
package nucleus5.factory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nucleus5.presenter.Presenter;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresPresenter {
    Class<? extends Presenter> value();
}
