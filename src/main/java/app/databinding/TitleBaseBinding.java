/*
 * Abstract holder with one TextView field, okText, stored as the subclass passes it, with 0 passed
 * as the integer to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
    
  @NonNull
  public final TextView okText;

  public TitleBaseBinding(final Object _bindingComponent, final View _root,
      final TextView okText) {
    super(_root, 0, _bindingComponent);
    this.okText = okText;
  }
}
