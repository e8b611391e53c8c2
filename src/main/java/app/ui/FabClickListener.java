/*
 * Click listener bound to one FloatingActionButton; each click, whatever view reports it, calls
 * c() on that button's N member.
 */
package app.ui;

import android.view.View;

import carbon.widget.FloatingActionButton;

public final class FabClickListener implements View.OnClickListener {
    public final FloatingActionButton button;

    public FabClickListener(FloatingActionButton floatingActionButton) {
        this.button = floatingActionButton;
    }

    @Override
    public final void onClick(View view) {
        this.button.N.c();
    }
}
