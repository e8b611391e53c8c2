/*
 * Handles the startup query of owned one-time purchases for BillingManager. It records which
 * configured in-app products appear in completed purchases.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

public final class InAppPurchaseQueryListener implements PurchasesResponseListener {
    public final BillingManager manager;

    public InAppPurchaseQueryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        // Pending or other non-PURCHASED entries are skipped, so only completed purchases count as
        // owned.
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for(Purchase purchase : list) {
                if(purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                // Each configured product's zza() value is checked against the purchase's product
                // list; every match appends that value to ownedInAppIds and sets ownedFound.
                for(QueryProductDetailsParams.Product product : manager.inAppProducts) {
                    if(purchase.getProducts().contains(product.zza())) {
                        manager.ownedInAppIds.add(product.zza());
                        manager.ownedFound = true;
                    }
                }
            }
        } else {
            if (manager.subsQueried) {
                billingResult.getResponseCode();
                throw new NullPointerException();
            }
        }
    }

}
