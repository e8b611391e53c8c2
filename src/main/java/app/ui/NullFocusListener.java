/*
 * Focus listener whose only effect depends on the flag: gaining focus returns at once, while
 * losing it ends the callback by throwing.
 */
package app.ui;

import android.view.View;

public final class NullFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus raises a NullPointerException.
        if (!hasFocus) {
            throw null;
        }
    }
}
