/*
 * Handles the startup query of owned subscriptions for BillingManager. For each completed purchase
 * that includes a configured subscription product, it stores a PurchaseRecord of the purchase's
 * products in subsOwned. Any earlier record already listing that product is replaced. subsQueried
 * is marked on every response, successful or not, and InAppPurchaseQueryListener checks it on
 * failure.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.List;

public final class SubsPurchaseQueryListener implements PurchasesResponseListener {
    public final BillingManager manager;

    public SubsPurchaseQueryListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for(Purchase purchase : list) {
                if(purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                // A purchase covering two configured products matches twice, adding or replacing a
                // record for each.
                for(QueryProductDetailsParams.Product product : manager.subscriptionProducts) {
                    if(purchase.getProducts().contains(product.zza())) {
                        purchase.getPackageName();
                        List<String> products = purchase.getProducts();
                        purchase.getPurchaseState();
                        purchase.isAutoRenewing();
                        PurchaseRecord record = new PurchaseRecord(products);
                        String id = product.zza();
                        boolean match = false;
                        // Replace-or-append keeps one record per product; for example, an existing
                        // record listing A is swapped for the new one. The loop breaks right after
                        // changing the list, so iteration does not continue over it.
                        for(PurchaseRecord purchaseRecord : manager.subsOwned) {
                            if(purchaseRecord.productIds.contains(id)) {
                                manager.subsOwned.remove(purchaseRecord);
                                manager.subsOwned.add(record);
                                match = true;
                                break;
                            }
                        }

                        if(!match) {
                            manager.subsOwned.add(record);
                        }

                        manager.ownedFound = true;
                    }
                }
            }

          manager.subsQueried = true;
        } else {
            manager.subsQueried = true;
        }
    }

}
