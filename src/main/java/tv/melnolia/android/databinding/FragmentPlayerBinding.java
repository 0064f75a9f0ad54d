/*
 * Declares the typed view references, plus the bindable presenter and view model, for the player
 * layout, and leaves the setters to a concrete subclass. The static inflate and bind helpers
 * resolve R.layout.fragment_player and return the binding cast to this type. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads that take
 * one.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.player.PlayerPresenter;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlayerSmallClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlayerSmallMaximize;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlayerSmallPlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSmallPlayerPlayPause;
    @NonNull
    public final android.widget.LinearLayout llPlayerSmallTextInfo;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView player;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout playerConstraint;
    @NonNull
    public final android.widget.TextView tvPlayerSmallSubtitle;
    @NonNull
    public final android.widget.TextView tvPlayerSmallTitleRadio;
    @NonNull
    public final android.widget.TextView tvPlayerSmallTitleTv;
    @NonNull
    public final View viewPlayerSmallBackground;
    /**
     * These two fields are written by the subclass setters and read back by the getters, and
     * either may be null.
     */
    @Bindable
    protected PlayerPresenter mPresenter;
    @Bindable
    protected PlayerPresenter.ViewModel mViewModel;

    protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivPlayerSmallClose, androidx.appcompat.widget.AppCompatImageView ivPlayerSmallMaximize,
        androidx.appcompat.widget.AppCompatImageView ivPlayerSmallPlay, androidx.appcompat.widget.AppCompatImageView ivSmallPlayerPlayPause,
        android.widget.LinearLayout llPlayerSmallTextInfo, com.google.android.exoplayer2.ui.PlayerView player,
        androidx.constraintlayout.widget.ConstraintLayout playerConstraint, android.widget.TextView tvPlayerSmallSubtitle,
        android.widget.TextView tvPlayerSmallTitleRadio, android.widget.TextView tvPlayerSmallTitleTv, View viewPlayerSmallBackground
    ) {
        // The views are assigned once here, so these final fields stay fixed for the binding's
        // whole lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayerSmallClose = ivPlayerSmallClose;
        this.ivPlayerSmallMaximize = ivPlayerSmallMaximize;
        this.ivPlayerSmallPlay = ivPlayerSmallPlay;
        this.ivSmallPlayerPlayPause = ivSmallPlayerPlayPause;
        this.llPlayerSmallTextInfo = llPlayerSmallTextInfo;
        this.player = player;
        this.playerConstraint = playerConstraint;
        this.tvPlayerSmallSubtitle = tvPlayerSmallSubtitle;
        this.tvPlayerSmallTitleRadio = tvPlayerSmallTitleRadio;
        this.tvPlayerSmallTitleTv = tvPlayerSmallTitleTv;
        this.viewPlayerSmallBackground = viewPlayerSmallBackground;
    }

    /**
     * The subclass decides how setting the presenter marks bindings dirty and triggers a rebind.
     */
    public abstract void setPresenter(@Nullable PlayerPresenter presenter);
    @Nullable
    public PlayerPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable PlayerPresenter.ViewModel viewModel);
    @Nullable
    public PlayerPresenter.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null; the root also supplies layout
        // parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_player and returns the binding created for
        // it, typed as this class.
        return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this builds the binding around it instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so that the binding built is the one for
        // R.layout.fragment_player, and the cast relies on the view having come from that layout.
        return (FragmentPlayerBinding)bind(bindingComponent, view, R.layout.fragment_player);
    }
}
