/*
 * Abstract holder for an audio player screen's views: next, play, previous, repeat and speak
 * buttons, a seek bar with elapsed and duration texts, a progress bar, a playlist RecyclerView, a
 * content frame and an included app-bar binding. The constructor does no lookup and no null check.
 * It stores each object a subclass passes in a public final field, so the @NonNull markings hold
 * only if the subclass passes non-null values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AudioPlayerBaseBinding extends ViewDataBinding {
    
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final ImageButton btnRepeate;

  @NonNull
  public final ImageButton btnUserSpeak;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View divider;

  /**
   * A binding of an included layout rather than a view, so it carries its own invalidation and
   * lifecycle state.
   */
  @NonNull
  public final IconRowBaseBinding appBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView playlistView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView durationText;

  public AudioPlayerBaseBinding(final Object _bindingComponent, final View _root,
      final ImageButton btnNext, final ImageButton btnPlay, final ImageButton btnPrevious,
      final ImageButton btnRepeate, final ImageButton btnUserSpeak,
      final FrameLayout contentFrame, final View divider, final IconRowBaseBinding appBar,
      final ProgressBar progress, final RecyclerView playlistView, final SeekBar seekBar,
      final TextView elapsedText, final TextView durationText) {
    // The integer passed here is 1, where the other base classes in this package pass 0 and
    // MainPagerBaseBinding passes 2.
    super(_root, 1, _bindingComponent);
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnRepeate = btnRepeate;
    this.btnUserSpeak = btnUserSpeak;
    this.contentFrame = contentFrame;
    this.divider = divider;
    this.appBar = appBar;
    this.progress = progress;
    this.playlistView = playlistView;
    this.seekBar = seekBar;
    this.elapsedText = elapsedText;
    this.durationText = durationText;
  }
}
