/*
 * Receives the result of acknowledging a purchase; it reads the debug message and discards it, so
 * nothing else reacts to the outcome.
 */
package billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {

    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
      billingResult.getDebugMessage();
    }


}
