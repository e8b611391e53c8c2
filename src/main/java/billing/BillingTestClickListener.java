/*
 * Continue-button handler that dismisses its dialog first. It then either reports missing product
 * details to the dialog's callback or starts a purchase from the owner activity.
 */
package billing;

import android.view.View;

import com.book.android.muslim.alquaran.ui.component.iap.IAPActivity;

/**
 * The continue button of BillingTestDialog. kind 0 (no product details): nothing can be bought, so
 * the dialog's callback hears an error; any other kind buys the dialog's product through the
 * billing client from the purchase screen. Both close the dialog.
 */
public final class BillingTestClickListener implements View.OnClickListener {
    public final BillingTestDialog dialog;
    public final int kind;

    public BillingTestClickListener(BillingTestDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // kind is fixed at construction. Any value but 0 casts the owner activity to IAPActivity,
        // so the dialog must be owned by one.
        if (kind == 0) {
            // With no callback set, the kind 0 path ends silently after the dismiss.
            if (dialog.purchaseCallback != null) {
                dialog.purchaseCallback.onError("no product details");
            }
        } else {
            ((IAPActivity) dialog.getOwnerActivity()).purchase(dialog.productDetails);
        }
    }
}
