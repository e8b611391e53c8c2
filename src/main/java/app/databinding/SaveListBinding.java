/*
 * Holds a list screen's views: its container, a save button and a recycler list, stored as final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class SaveListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout listContainer;
  @NonNull
  public final android.widget.TextView saveButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  public SaveListBinding(Object _bindingComponent, View _root
      , androidx.constraintlayout.widget.ConstraintLayout listContainer
      , android.widget.TextView saveButton
      , androidx.recyclerview.widget.RecyclerView list
  ) {
    // Passes 0 as the count, like the other bases that hold no nested binding.
    super(_root, 0, _bindingComponent);
    this.listContainer = listContainer;
    this.saveButton = saveButton;
    this.list = list;
  }
}
