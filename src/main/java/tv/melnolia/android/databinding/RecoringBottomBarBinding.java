/*
 * Types the recoring_bottom_bar layout, exposing its hours container, progress bar and two text
 * views as final public fields. Its one variable is a HomePresenter.ViewModel, written through the
 * abstract setViewModel and read back by getViewModel. The static factories inflate or attach the
 * layout and return it as this class, with the overloads that lack a component argument passing
 * the default one.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.home.HomePresenter;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.recoring_bottom_bar and its bindable variable viewModel. Shared by
 * the default and sw700dp variants; a view that only one of them has is marked Nullable and the
 * other passes null.
 */
public abstract class RecoringBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRecordingHours;

  @NonNull
  public final ProgressBar tvRecordingProgress;

  @NonNull
  public final LetterCapTextView tvRecordingSum;

  @NonNull
  public final LetterCapTextView tvRecordingUsed;

  @Bindable
  protected HomePresenter.ViewModel mViewModel;

  /**
   * Every view parameter is stored as passed, with no null check here; the fields are final once
   * the constructor ends.
   */
  protected RecoringBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRecordingHours, ProgressBar tvRecordingProgress,
      LetterCapTextView tvRecordingSum, LetterCapTextView tvRecordingUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRecordingHours = constraintRecordingHours;
    this.tvRecordingProgress = tvRecordingProgress;
    this.tvRecordingSum = tvRecordingSum;
    this.tvRecordingUsed = tvRecordingUsed;
  }

  /**
   * Abstract, so how a new view model reaches the progress bar and texts is up to the subclass;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable HomePresenter.ViewModel viewModel);

  @Nullable
  public HomePresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecoringBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the deprecated form accepts another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoringBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates recoring_bottom_bar under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<RecoringBottomBarBinding>inflateInternal(inflater, R.layout.recoring_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static RecoringBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoringBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned unattached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<RecoringBottomBarBinding>inflateInternal(inflater, R.layout.recoring_bottom_bar, null, false, component);
  }

  @NonNull
  public static RecoringBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoringBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a recoring_bottom_bar layout.
    return (RecoringBottomBarBinding)bind(component, view, R.layout.recoring_bottom_bar);
  }
}
