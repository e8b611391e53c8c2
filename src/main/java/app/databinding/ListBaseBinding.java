/*
 * Abstract holder for a list screen's views: a FrameLayout container, a done ImageView and a
 * RecyclerView. The constructor stores them as a subclass passes them and does no lookup of its
 * own. LanguageBinding fills them from slots 1, 5 and 6 of its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView doneIcon;

  @NonNull
  public final RecyclerView languageList;

  public ListBaseBinding(final Object _bindingComponent, final View _root,
      final FrameLayout container, final ImageView doneIcon, final RecyclerView languageList) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.doneIcon = doneIcon;
    this.languageList = languageList;
  }
}
