/*
 * Holds a two-text layout, an action label and a title, as final fields set once by a subclass
 * constructor. No other state or binding logic is kept here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class TextPairBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionText;
  @NonNull
  public final android.widget.TextView titleText;

  public TextPairBinding(Object _bindingComponent, View _root
      , android.widget.TextView actionText
      , android.widget.TextView titleText
  ) {
    super(_root, 0, _bindingComponent);
    this.actionText = actionText;
    this.titleText = titleText;
  }
}
