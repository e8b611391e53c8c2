/*
 * A Paint whose color is forced to transparent while the bound text view has an empty selection,
 * so anything drawn with it shows only when text is selected.
 */
package app.ui;

import android.graphics.Paint;

import carbon.widget.TextView;

public final class SelectionAwarePaint extends Paint {
    public final TextView textView;

    public SelectionAwarePaint(TextView textView) {
        this.textView = textView;
    }

    // Paints transparent while no text is selected.
    @Override
    public final void setColor(int color) {
        TextView textView = this.textView;
        if (textView.getSelectionStart() == textView.getSelectionEnd()) {
            // 0 is fully transparent in ARGB.
            super.setColor(0);
            return;
        }
        super.setColor(color);
    }
}
