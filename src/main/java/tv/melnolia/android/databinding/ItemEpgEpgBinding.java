/*
 * Declares the binding for the item_epg_epg layout: it exposes the title and subtitle text views
 * and holds the bindable item and presenter, while the setters are left to the concrete subclass.
 * Each inflate or bind overload without a component forwards to its counterpart that takes the
 * default component from DataBindingUtil. That counterpart inflates or binds against
 * R.layout.item_epg_epg and returns the matching binding.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;

public abstract class ItemEpgEpgBinding extends ViewDataBinding {
    @NonNull
    public final tv.melnolia.common.view.LetterCapTextView epgSubtitle;
    @NonNull
    public final tv.melnolia.common.view.LetterCapTextView epgTitle;
    /**
     * Read by the subclass's executeBindings; the subclass setter also marks it dirty.
     */
    @Bindable
    protected tv.melnolia.common.model.entity.Epg mItem;
    @Bindable
    protected tv.melnolia.android.ui.epg.EpgPresenter mPresenter;

    /**
     * _localFieldCount is the number of observer slots the base class reserves; the subclass
     * passes 0.
     */
    protected ItemEpgEpgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.melnolia.common.view.LetterCapTextView epgSubtitle
        , tv.melnolia.common.view.LetterCapTextView epgTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.epgSubtitle = epgSubtitle;
        this.epgTitle = epgTitle;
    }
    /**
     * Abstract so the concrete class can set its dirty bit and request a rebind when it stores the
     * value.
     */
    public abstract void setItem(@Nullable tv.melnolia.common.model.entity.Epg Item);
    @Nullable
    public tv.melnolia.common.model.entity.Epg getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable tv.melnolia.android.ui.epg.EpgPresenter Presenter);
    @Nullable
    public tv.melnolia.android.ui.epg.EpgPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ItemEpgEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set process-wide through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEpgEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ItemEpgEpgBinding>inflateInternal(inflater, R.layout.item_epg_epg, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEpgEpgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEpgEpgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return androidx.databinding.ViewDataBinding.<ItemEpgEpgBinding>inflateInternal(inflater, R.layout.item_epg_epg, null, false, component);
    }
    @NonNull
    public static ItemEpgEpgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEpgEpgBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_epg_epg; the cast assumes the
        // view belongs to that layout.
        return (ItemEpgEpgBinding)bind(component, view, R.layout.item_epg_epg);
    }
}
