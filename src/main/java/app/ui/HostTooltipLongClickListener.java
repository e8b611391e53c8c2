/*
 * On any long press, shows a tooltip with fixed text over host, whatever view was pressed, and
 * then schedules a delayed follow-up that holds that tooltip. host and text are fixed for the
 * listener's whole life.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import carbon.widget.Label;

import com.book.android.muslim.alquaran.R;

public final class HostTooltipLongClickListener implements View.OnLongClickListener {
    public final ScrollHost host;
    public final CharSequence text;

    public HostTooltipLongClickListener(ScrollHost host, CharSequence text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The tooltip anchors to host, not to the long-pressed view.
        View anchor = this.host;
        // Inflated with a null parent, so the label is not attached to any hierarchy here. The
        // layout's root must be a Label, or the cast throws ClassCastException.
        Label label = (Label) LayoutInflater.from(anchor.getContext()).inflate(R.layout.carbon_tooltip, null);
        label.setText(text);
        TooltipPopup tooltip = new TooltipPopup(label);
        tooltip.show(anchor);
        // The follow-up runs on the main thread 3000 ms (3 s) after showing, whatever thread
        // posted it.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(tooltip, 2), 3000L);
        // Returning true consumes the long click, so no other long-click handling runs.
        return true;
    }
}
