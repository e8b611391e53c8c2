/*
 * On long press, inflates the carbon tooltip layout into a Label holding the stored text, wraps it
 * in a t0_2, passes the held image view to its b method, and posts a follow-up task for that
 * tooltip to the main looper 3000 ms later.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.widget.ImageView;
import carbon.widget.Label;

import com.book.android.muslim.alquaran.R;

import app.ui.t0_2;

public final class TooltipLongClickListener implements View.OnLongClickListener {

    public final ImageView anchorView;

    public final CharSequence tooltipText;

    public TooltipLongClickListener(ImageView anchorView, CharSequence tooltipText) {
        this.anchorView = anchorView;
        this.tooltipText = tooltipText;
    }

    @Override
    public boolean onLongClick(View v) {
        // The stored anchor, not the clicked view v, supplies the inflation context and is passed
        // to the tooltip.
        View view = this.anchorView;
        Label label = (Label) LayoutInflater.from(view.getContext()).inflate(R.layout.carbon_tooltip, null);
        label.setText(this.tooltipText);
        t0_2 tooltip = new t0_2(label);
        tooltip.b(view);
        new Handler(Looper.getMainLooper()).postDelayed(new w1.f_2(tooltip, 1), 3000);
        // Returning true consumes the long click.
        return true;
    }
}
