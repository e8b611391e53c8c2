/*
 * Abstract holder for a paragraph item's views: a ConstraintLayout kept in a field named root,
 * plus an Arabic and an English TextView. The constructor stores them as a subclass passes them.
 * ParagraphBinding fills them from slots 0, 3 and 2 of its mapped array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ParagraphBaseBinding extends ViewDataBinding {
    
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView arabicText;

  @NonNull
  public final TextView englishText;

  public ParagraphBaseBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout root, final TextView arabicText, final TextView englishText) {
    super(_root, 0, _bindingComponent);
    this.root = root;
    this.arabicText = arabicText;
    this.englishText = englishText;
  }
}
