// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing, not served here):
// made only by BillingClient.setPurchasesForTest, as one acknowledged, purchased product.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final List<String> products;

    Purchase(String productId) {
        this.products = Collections.singletonList(productId);
    }

    public List<String> getProducts() {
        return products;
    }

    /** The older name of getProducts. */
    @Deprecated
    public ArrayList<String> getSkus() {
        return new ArrayList<>(products);
    }

    /**
     * This is always PURCHASED here, unlike Play Billing, which reads the state from the purchase
     * JSON and can give PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getOrderId() {
        return "test-order-" + products.get(0);
    }

    public String getPurchaseToken() {
        return "test-token-" + products.get(0);
    }

    /**
     * This is always empty here, while Play Billing gives the app's package name.
     */
    public String getPackageName() {
        return "";
    }

    public String getOriginalJson() {
        return "{\"orderId\":\"" + getOrderId() + "\",\"productId\":\"" + products.get(0)
                + "\",\"purchaseToken\":\"" + getPurchaseToken() + "\",\"acknowledged\":true}";
    }

    public boolean isAcknowledged() {
        return true;
    }

    public boolean isAutoRenewing() {
        return false;
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
