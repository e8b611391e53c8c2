package app.ui;

import android.view.View;

/**
 * Losing focus does nothing, and only a focus gain reaches the throw.
 */
public final class NoopFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus raises a NullPointerException.
        if (hasFocus) {
            throw null;
        }
    }
}
