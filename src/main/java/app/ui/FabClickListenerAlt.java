/*
 * Click listener that ignores the clicked view and forwards each click to c() on the N member of
 * its FloatingActionButton.
 */
package app.ui;

import android.view.View;

import carbon.widget.FloatingActionButton;

public final class FabClickListenerAlt implements View.OnClickListener {
    public final FloatingActionButton button;

    public FabClickListenerAlt(FloatingActionButton floatingActionButton) {
        this.button = floatingActionButton;
    }

    @Override
    public final void onClick(View view) {
        this.button.N.c();
    }
}
