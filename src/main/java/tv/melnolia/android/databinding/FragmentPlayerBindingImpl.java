/*
 * Binds the small player layout. Eleven views mapped from the root are filled from a player
 * presenter and its view model, and four click listeners route taps back to the presenter. Setters
 * and observable callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and re-reads only the values
 * whose bits are set. It also re-registers each observable it reads, so later changes come back
 * through onFieldChange, and it pushes the results into the views. Clicks pass through
 * _internalCallbackOnClick, which reads the presenter at click time.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.R;
import tv.melnolia.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the four listener objects built in the constructor can
 * call back into _internalCallbackOnClick, each with its own source id from 1 to 4.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The source id given to each callback in the constructor selects its branch in
     * _internalCallbackOnClick. mCallback5 is 1 for the text area, mCallback6 is 2 for the
     * maximize icon, mCallback7 is 3 for the close icon and mCallback8 is 4 for the play/pause
     * icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views from the layout into an array, and the private constructor
        // casts its indices to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable slots (0 to 5) that updateRegistration and
        // onFieldChange use. bindings[0] is the root constraint layout.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Each bound view's tag is cleared after mapping, and setRootTag ties the root view to
        // this binding.
        this.ivPlayerSmallClose.setTag(null);
        this.ivPlayerSmallMaximize.setTag(null);
        this.ivPlayerSmallPlay.setTag(null);
        this.ivSmallPlayerPlayPause.setTag(null);
        this.llPlayerSmallTextInfo.setTag(null);
        this.player.setTag(null);
        this.playerConstraint.setTag(null);
        this.tvPlayerSmallSubtitle.setTag(null);
        this.tvPlayerSmallTitleRadio.setTag(null);
        this.tvPlayerSmallTitleTv.setTag(null);
        this.viewPlayerSmallBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // invalidateAll runs last so the four listener fields are already set when the first
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the initial-bind bit, and every mask tested in executeBindings contains
                // it, so a full invalidation recomputes and rewrites every view and listener.
                mDirtyFlags = 0x80L;
        }
        // Requests a rebind so executeBindings runs with the bits just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one for a change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 maps to the presenter and 28 to the view model. Any other id returns
        // false without touching state, and a value of the wrong type for a known id fails the
        // cast.
        if (16 == variableId) {
            setPresenter((tv.melnolia.android.ui.player.PlayerPresenter) variable);
        }
        else if (28 == variableId) {
            setViewModel((tv.melnolia.android.ui.player.PlayerPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and sets bit 0x40, which is in both presenter masks, so the next pass
     * re-reads isRadioPlaying and the handler's playing flag. The presenter itself is never
     * registered; only the observables read from it are.
     */
    public void setPresenter(@Nullable tv.melnolia.android.ui.player.PlayerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setViewModel(@Nullable tv.melnolia.android.ui.player.PlayerPresenter.ViewModel ViewModel) {
        // Registers the view model in slot 4 so its own notifications reach onChangeViewModel. Bit
        // 0x10 is in the 0x91, 0x92 and 0xb0 masks, so all three text fields are re-read.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler marks only its
        // own bit. An unknown slot returns false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleSmallRadio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleSmallTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterIsRadioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterPlayerHandlerIsPlayingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModel((tv.melnolia.android.ui.player.PlayerPresenter.ViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitleSmallTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleSmallRadio(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleSmallRadio, int fieldId) {
        // Only field id 0 marks the bit; any other field id returns false and leaves the views as
        // they are. The handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitleSmallTV(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleSmallTV, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterIsRadioPlaying(androidx.databinding.ObservableBoolean PresenterIsRadioPlaying, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterPlayerHandlerIsPlayingObservable(androidx.databinding.ObservableBoolean PresenterPlayerHandlerIsPlayingObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.player.PlayerPresenter.ViewModel ViewModel, int fieldId) {
        // Field id 0 sets the same 0x10 bit as setViewModel, so a whole-object notification
        // re-reads all three strings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleSmallTV(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleSmallTV, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A change that arrives while this
            // pass runs therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0, null or false. When the presenter, its handler or an observable
        // is null, those defaults are what reach the views.
        int presenterSvgScalePlayIconGet = 0;
        java.lang.String viewModelTitleSmallRadioGet = null;
        java.lang.String viewModelSubtitleSmallTVGet = null;
        tv.melnolia.android.ui.player.PlayerPresenter presenter = mPresenter;
        boolean presenterIsRadioPlayingGet = false;
        boolean presenterPlayerHandlerIsPlayingObservableGet = false;
        boolean presenterIsRadioPlayingGetNot = false;
        androidx.databinding.ObservableBoolean presenterIsRadioPlaying = null;
        java.lang.String viewModelTitleSmallTVGet = null;
        androidx.databinding.ObservableBoolean presenterPlayerHandlerIsPlayingObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleSmallRadio = null;
        tv.melnolia.android.ui.player.PlayerPresenter.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleSmallTV = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleSmallTV = null;
        tv.melnolia.common.player.exo.ExoHandler presenterPlayerHandler = null;

        // 0xcc covers the presenter, both presenter observables and the initial bind. The inner
        // blocks narrow this to the playing flag (0xc8) and the radio flag (0xc4).
        if ((dirtyFlags & 0xccL) != 0) {


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (presenter != null) {
                        // read presenter.playerHandler
                        presenterPlayerHandler = presenter.getPlayerHandler();
                    }
                    if (presenterPlayerHandler != null) {
                        // read presenter.playerHandler.isPlayingObservable
                        presenterPlayerHandlerIsPlayingObservable = presenterPlayerHandler.isPlayingObservable();
                    }


                    // Ties slot 3 to the observable read on this pass, so its later changes reach
                    // onChangePresenterPlayerHandlerIsPlayingObservable.
                    updateRegistration(3, presenterPlayerHandlerIsPlayingObservable);

                    if (presenterPlayerHandlerIsPlayingObservable != null) {
                        // read presenter.playerHandler.isPlayingObservable.get()
                        presenterPlayerHandlerIsPlayingObservableGet = presenterPlayerHandlerIsPlayingObservable.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(presenterPlayerHandlerIsPlayingObservableGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Example: a playing handler gives ic_pause, while a stopped or missing
                    // handler (false) gives ic_play.
                    presenterSvgScalePlayIconGet = presenterPlayerHandlerIsPlayingObservableGet ? R.drawable.ic_pause : R.drawable.ic_play;
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (presenter != null) {
                        // read presenter.isRadioPlaying
                        presenterIsRadioPlaying = presenter.isRadioPlaying();
                    }


                    // Ties slot 2 to the current isRadioPlaying observable, so its changes set bit
                    // 0x4 through onChangePresenterIsRadioPlaying.
                    updateRegistration(2, presenterIsRadioPlaying);

                    if (presenterIsRadioPlaying != null) {
                        // read presenter.isRadioPlaying.get()
                        presenterIsRadioPlayingGet = presenterIsRadioPlaying.get();
                    }


                    // read !presenter.isRadioPlaying.get()
                    presenterIsRadioPlayingGetNot = !presenterIsRadioPlayingGet;
            }
        }
        // 0xb3 covers the view model, its three string fields and the initial bind. Each inner
        // block re-reads one string only when its own bit, the view model bit 0x10 or 0x80 is set.
        // Example: a change to titleSmallTV sets 0x2, so only the 0x92 block runs and only
        // tvPlayerSmallTitleTv is rewritten.
        if ((dirtyFlags & 0xb3L) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleSmallRadio
                        viewModelTitleSmallRadio = viewModel.getTitleSmallRadio();
                    }


                    updateRegistration(0, viewModelTitleSmallRadio);


                    if (viewModelTitleSmallRadio != null) {
                        // read viewModel.titleSmallRadio.get()
                        viewModelTitleSmallRadioGet = viewModelTitleSmallRadio.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleSmallTV
                        viewModelTitleSmallTV = viewModel.getTitleSmallTV();
                    }


                    updateRegistration(1, viewModelTitleSmallTV);


                    if (viewModelTitleSmallTV != null) {
                        // read viewModel.titleSmallTV.get()
                        viewModelTitleSmallTVGet = viewModelTitleSmallTV.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleSmallTV
                        viewModelSubtitleSmallTV = viewModel.getSubtitleSmallTV();
                    }


                    updateRegistration(5, viewModelSubtitleSmallTV);


                    if (viewModelSubtitleSmallTV != null) {
                        // read viewModel.subtitleSmallTV.get()
                        viewModelSubtitleSmallTVGet = viewModelSubtitleSmallTV.get();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on the initial bind. Because they read mPresenter at
            // click time, a later presenter change needs no reattachment.
            this.ivPlayerSmallClose.setOnClickListener(mCallback7);
            this.ivPlayerSmallMaximize.setOnClickListener(mCallback6);
            this.ivSmallPlayerPlayPause.setOnClickListener(mCallback8);
            this.llPlayerSmallTextInfo.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // With isRadioPlaying true, the play icon, radio title and background view show, the
            // play/pause icon, subtitle and TV title are gone, and the player view is invisible.
            // With false, each of these is reversed.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.ivPlayerSmallPlay, presenterIsRadioPlayingGetNot);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.ivSmallPlayerPlayPause, presenterIsRadioPlayingGet);
            tv.melnolia.android.util.DataBindingAdaptersKt.setInvisible(this.player, presenterIsRadioPlayingGet);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.tvPlayerSmallSubtitle, presenterIsRadioPlayingGet);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.tvPlayerSmallTitleRadio, presenterIsRadioPlayingGetNot);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.tvPlayerSmallTitleTv, presenterIsRadioPlayingGet);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.viewPlayerSmallBackground, presenterIsRadioPlayingGetNot);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // ivSmallPlayerPlayPause gets the drawable chosen above whenever the playing flag, the
            // presenter or the initial bit changed.
            tv.melnolia.android.util.DataBindingAdaptersKt.setResource(this.ivSmallPlayerPlayPause, presenterSvgScalePlayIconGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerSmallSubtitle, viewModelSubtitleSmallTVGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerSmallTitleRadio, viewModelTitleSmallRadioGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayerSmallTitleTv, viewModelTitleSmallTVGet);
        }
    }
    /**
     * sourceId comes from the OnClickListener that fired. Sources 1 and 2 (the text area and the
     * maximize icon) both call onSmallPlayerTextClicked, 3 calls closePlayer and 4 calls
     * onPlayPauseClick. When mPresenter is null, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                tv.melnolia.android.ui.player.PlayerPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onSmallPlayerTextClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                tv.melnolia.android.ui.player.PlayerPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onSmallPlayerTextClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                tv.melnolia.android.ui.player.PlayerPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.closePlayer();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                tv.melnolia.android.ui.player.PlayerPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onPlayPauseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleSmallRadio
        flag 1 (0x2L): viewModel.titleSmallTV
        flag 2 (0x4L): presenter.isRadioPlaying
        flag 3 (0x8L): presenter.playerHandler.isPlayingObservable
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.subtitleSmallTV
        flag 6 (0x40L): presenter
        flag 7 (0x80L): initial binding
        flag 8 (0x100L): presenter.playerHandler.isPlayingObservable.get() is false
        flag 9 (0x200L): presenter.playerHandler.isPlayingObservable.get() is true
    flag mapping end*/
}
