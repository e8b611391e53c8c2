/*
 * Click handler that closes the given billing test dialog when its view is tapped.
 */
package billing;

import android.view.View;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final BillingTestDialog dialog;

    public DismissClickListener(BillingTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
