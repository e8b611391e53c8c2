package app.ui;

import android.view.View;

/**
 * Gaining or losing focus does nothing.
 */
public final class NoopFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
