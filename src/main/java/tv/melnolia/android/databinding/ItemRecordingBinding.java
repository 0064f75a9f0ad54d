/*
 * Types the item_recording layout. The factory methods inflate or attach that layout and return it
 * as this class. The constructor takes eight views from a subclass and exposes them as final
 * public fields, so callers can reach the card, progress bar, poster and its container, title,
 * both descriptions and the rating text directly. Item, presenter and inner change only through
 * the abstract setters, and the getters return whatever those setters last stored, null until
 * then.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.recording.RecordingPresenter;
import tv.melnolia.android.util.RecordingRVItem;
import tv.melnolia.common.model.entity.Recorded;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Holds the views of R.layout.item_recording and its bindable variables item, presenter and inner.
 */
public abstract class ItemRecordingBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemToSwipe;

  @NonNull
  public final ProgressBar progressItemRecording;

  @NonNull
  public final LetterCapTextView recordingDescription;

  @NonNull
  public final LetterCapTextView recordingDescription2;

  @NonNull
  public final AppCompatImageView recordingPoster;

  @NonNull
  public final ConstraintLayout recordingPosterConstraint;

  @NonNull
  public final LetterCapTextView recordingTitle;

  @NonNull
  public final AppCompatTextView tvRatingRecording;

  @Bindable
  protected RecordingRVItem mItem;

  @Bindable
  protected RecordingPresenter mPresenter;

  @Bindable
  protected Recorded mInner;

  /**
   * The subclass passes each view it found in the layout; they are stored as given, with no null
   * check here.
   */
  protected ItemRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemToSwipe, ProgressBar progressItemRecording,
      LetterCapTextView recordingDescription, LetterCapTextView recordingDescription2,
      AppCompatImageView recordingPoster, ConstraintLayout recordingPosterConstraint,
      LetterCapTextView recordingTitle, AppCompatTextView tvRatingRecording) {
    // The base constructor runs first, then each view is stored once. The fields are final, so a
    // binding keeps the same views for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemToSwipe = itemToSwipe;
    this.progressItemRecording = progressItemRecording;
    this.recordingDescription = recordingDescription;
    this.recordingDescription2 = recordingDescription2;
    this.recordingPoster = recordingPoster;
    this.recordingPosterConstraint = recordingPosterConstraint;
    this.recordingTitle = recordingTitle;
    this.tvRatingRecording = tvRatingRecording;
  }

  /**
   * Abstract, so how a new item reaches the views is up to the subclass; getItem returns only the
   * stored field.
   */
  public abstract void setItem(@Nullable RecordingRVItem item);

  @Nullable
  public RecordingRVItem getItem() {
    return mItem;
  }

  /**
   * The presenter is held as a plain field and is never read by the code in this class.
   */
  public abstract void setPresenter(@Nullable RecordingPresenter presenter);

  @Nullable
  public RecordingPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inner is stored by the subclass; getInner returns it unchanged.
   */
  public abstract void setInner(@Nullable Recorded inner);

  @Nullable
  public Recorded getInner() {
    return mInner;
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument form lets a caller supply another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recording under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<ItemRecordingBinding>inflateInternal(inflater, R.layout.item_recording, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<ItemRecordingBinding>inflateInternal(inflater, R.layout.item_recording, null, false, component);
  }

  @NonNull
  public static ItemRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_recording layout.
    return (ItemRecordingBinding)bind(component, view, R.layout.item_recording);
  }
}
