/*
 * Holds the three text views of a confirm dialog (title, ok and cancel) as final fields, so
 * callers reach them directly. A subclass supplies them once the layout is mapped.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class ConfirmDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelText;
  @NonNull
  public final android.widget.TextView okText;
  @NonNull
  public final android.widget.TextView titleText;

  public ConfirmDialogBinding(Object _bindingComponent, View _root
      , android.widget.TextView cancelText
      , android.widget.TextView okText
      , android.widget.TextView titleText
  ) {
    super(_root, 0, _bindingComponent);
    this.cancelText = cancelText;
    this.okText = okText;
    this.titleText = titleText;
  }
}
