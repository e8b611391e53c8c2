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

/**
 * Base for the audio player screen. The 1 passed to the base class reserves one observed-field
 * slot. appBar is the only nested binding among the fields; the rest are views.
 */
public abstract class AudioPlayerBaseBinding extends ViewDataBinding {
    
  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton repeatButton;

  @NonNull
  public final ImageButton shuffleButton;

  @NonNull
  public final FrameLayout controlsLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final IconRowBaseBinding appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView playlistView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView durationText;

  /**
   * There are thirteen view parameters in a fixed order. Several share a type (five ImageButtons,
   * two TextViews), so a misordered subclass call swaps fields without any cast error.
   */
  public AudioPlayerBaseBinding(final Object _bindingComponent, final View _root,
      final ImageButton prevButton, final ImageButton playButton, final ImageButton nextButton,
      final ImageButton repeatButton, final ImageButton shuffleButton,
      final FrameLayout controlsLayout, final View divider, final IconRowBaseBinding appBar,
      final ProgressBar progressBar, final RecyclerView playlistView, final SeekBar seekBar,
      final TextView elapsedText, final TextView durationText) {
    super(_root, 1, _bindingComponent);
    this.prevButton = prevButton;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.repeatButton = repeatButton;
    this.shuffleButton = shuffleButton;
    this.controlsLayout = controlsLayout;
    this.divider = divider;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.playlistView = playlistView;
    this.seekBar = seekBar;
    this.elapsedText = elapsedText;
    this.durationText = durationText;
  }
}
