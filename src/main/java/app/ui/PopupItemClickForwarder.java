/*
 * Item-click listener for a popup's list: it passes each clicked view, position and item to the
 * popup's own listener in d when one is set, then dismisses the popup either way.
 */
package app.ui;

import android.view.View;

import carbon.widget.RecyclerView;

public final class PopupItemClickForwarder implements RecyclerView.e_2 {
    public final carbon.widget.c_2 popup;

    public PopupItemClickForwarder(carbon.widget.c_2 popup) {
        this.popup = popup;
    }

    @Override
    public final void a(View view, int i, Object obj) {
        carbon.widget.c_2.b_2 item = (carbon.widget.c_2.b_2) obj;
        carbon.widget.c_2 popup = this.popup;
        RecyclerView.e_2<carbon.widget.c_2.b_2> listener = popup.d;
        if (listener != null) {
            listener.a(view, i, item);
        }
        popup.dismiss();
    }
}
