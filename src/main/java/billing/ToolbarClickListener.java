/*
 * Toolbar click handler that opens StylePageActivity from the para list with the slide transition.
 */
package billing;

import android.view.View;

import com.book.android.muslim.alquaran.ui.component.new_read.NewReadActivity;
import com.book.android.muslim.alquaran.ui.component.new_read.StylePageActivity;

/**
 * The para list's toolbar button (the list passes 1): opens the page-style screen, whose Select
 * then stores the style and comes back to the list.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final NewReadActivity activity;
    public final int which;

    public ToolbarClickListener(NewReadActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Passes null extras, so the style screen gets no context from the list. It opens the same
        // way whichever view was clicked.
        activity.startActivityWithSlide(StylePageActivity.class, null);
    }
}
