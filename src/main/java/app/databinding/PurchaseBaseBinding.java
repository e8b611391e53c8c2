/*
 * Abstract holder for a purchase screen's views: a close button, monthly and lifetime option rows
 * each with a radio button, the lifetime price text, and by, cancel, privacy-policy and terms
 * texts. The image and row types come from the carbon widget library rather than android.widget,
 * so a subclass must pass views of those types. The constructor only stores what it is given. No
 * field holds the monthly price text, which PurchaseScreenBinding only casts.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;

public abstract class PurchaseBaseBinding extends ViewDataBinding {
    
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout lifetimeLayout;

  @NonNull
  public final RelativeLayout monthlyLayout;

  @NonNull
  public final RadioButton lifetimeRadio;

  @NonNull
  public final RadioButton monthlyRadio;

  @NonNull
  public final TextView byText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView lifetimePriceText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView termsText;

  public PurchaseBaseBinding(final Object _bindingComponent, final View _root,
      final ImageView closeButton, final RelativeLayout lifetimeLayout,
      final RelativeLayout monthlyLayout, final RadioButton lifetimeRadio,
      final RadioButton monthlyRadio, final TextView byText, final TextView cancelText,
      final TextView lifetimePriceText, final TextView privacyPolicyText,
      final TextView termsText) {
    // Only assignment follows; a null argument would be stored as is despite the @NonNull
    // markings.
    super(_root, 0, _bindingComponent);
    this.closeButton = closeButton;
    this.lifetimeLayout = lifetimeLayout;
    this.monthlyLayout = monthlyLayout;
    this.lifetimeRadio = lifetimeRadio;
    this.monthlyRadio = monthlyRadio;
    this.byText = byText;
    this.cancelText = cancelText;
    this.lifetimePriceText = lifetimePriceText;
    this.privacyPolicyText = privacyPolicyText;
    this.termsText = termsText;
  }
}
