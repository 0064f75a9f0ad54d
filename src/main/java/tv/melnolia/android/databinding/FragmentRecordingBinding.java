/*
 * Declares the typed holder for the recording screen layout: four views found in it, a bindable
 * presenter and view model, and static factories that inflate or bind that layout. Each factory
 * without a component argument forwards to its deprecated overload with the default component.
 * That overload calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_recording.
 * Subclasses supply setPresenter, setViewModel and the binding logic.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.recording.RecordingPresenter;
import tv.melnolia.android.view.base.search.SearchView;
import tv.melnolia.common.view.LetterCapTextView;

public abstract class FragmentRecordingBinding extends ViewDataBinding {
  @NonNull
  public final SearchView flLiveSearch;

  @NonNull
  public final RecyclerView recordingList;

  @NonNull
  public final ProgressBar recordingLoadingProgress;

  @NonNull
  public final LetterCapTextView tvRecordingEmpty;

  /**
   * Read through getPresenter and getViewModel. The abstract setters are where a subclass records
   * the change for rebinding.
   */
  @Bindable
  protected RecordingPresenter mPresenter;

  @Bindable
  protected RecordingPresenter.ViewModel mViewModel;

  protected FragmentRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView flLiveSearch, RecyclerView recordingList, ProgressBar recordingLoadingProgress,
      LetterCapTextView tvRecordingEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLiveSearch = flLiveSearch;
    this.recordingList = recordingList;
    this.recordingLoadingProgress = recordingLoadingProgress;
    this.tvRecordingEmpty = tvRecordingEmpty;
  }

  public abstract void setPresenter(@Nullable RecordingPresenter presenter);

  @Nullable
  public RecordingPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable RecordingPresenter.ViewModel viewModel);

  @Nullable
  public RecordingPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingBinding>inflateInternal(inflater, R.layout.fragment_recording, null, false, component);
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingBinding>inflateInternal(inflater, R.layout.fragment_recording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_recording, cast to this type.
    return (FragmentRecordingBinding)bind(component, view, R.layout.fragment_recording);
  }
}
