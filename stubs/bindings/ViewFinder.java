// Stand-in for androidx.viewbinding's ViewBindings.findChildViewById (androidx.databinding:viewbinding),
// which no registry here serves, under the name the bindings call.
package bindings;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among the descendants of a view, not the view itself. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
