// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing, not served
// here). No store is reached: it connects at once, finds no purchases and no product details, and
// answers every call synchronously on the caller's thread; a purchase flow ends as "user canceled".
// Only a test may set purchases and product details, through setPurchasesForTest and
// setProductDetailsForTest; nothing in the app calls them, so the app stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    /** Purchases per product type that queryPurchasesAsync reports; empty unless a test sets them. */
    private static final Map<String, List<Purchase>> purchasesForTest = new HashMap<>();

    /** Product details per product id that queryProductDetailsAsync reports; none unless a test sets them. */
    private static final Map<String, ProductDetails> productDetailsForTest = new HashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is dropped, so a null one gets through build; Play Billing's build throws
        // IllegalArgumentException when no context was given.
        return new Builder();
    }

    /**
     * Test only: from now on queryPurchasesAsync reports, for productType, one acknowledged
     * purchase in the PURCHASED state for each of productIds (none when no id is given, which
     * clears what an earlier call set). Nothing in the app calls this.
     */
    public static synchronized void setPurchasesForTest(String productType, String... productIds) {
        List<Purchase> purchases = new ArrayList<>();
        for (String productId : productIds) {
            purchases.add(new Purchase(productId));
        }
        purchasesForTest.put(productType, purchases);
    }

    /**
     * Test only: from now on queryProductDetailsAsync reports a one-time product productId priced
     * formattedPrice (a null price removes it). Nothing in the app calls this.
     */
    public static synchronized void setProductDetailsForTest(String productId, String formattedPrice) {
        if (formattedPrice == null) {
            productDetailsForTest.remove(productId);
        } else {
            productDetailsForTest.put(productId, ProductDetails.oneTime(productId, formattedPrice));
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResult.ok());
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            List<Purchase> set = purchasesForTest.get(params.productType);
            purchases = set == null ? new ArrayList<>() : new ArrayList<>(set);
        }
        listener.onQueryPurchasesResponse(BillingResult.ok(), purchases);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails set = productDetailsForTest.get(product.zza());
                if (set != null) {
                    details.add(set);
                }
            }
        }
        listener.onProductDetailsResponse(BillingResult.ok(), details);
    }

    /**
     * Answers the purchases listener at once: with the purchases a test set for the products of the
     * flow, or else "user canceled".
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (BillingFlowParams.ProductDetailsParams product : params.productDetailsParamsList) {
                for (List<Purchase> set : purchasesForTest.values()) {
                    for (Purchase purchase : set) {
                        if (purchase.getProducts().contains(product.productDetails.getProductId())) {
                            bought.add(purchase);
                        }
                    }
                }
            }
        }
        if (bought.isEmpty()) {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, ""), null);
        } else {
            purchasesUpdatedListener.onPurchasesUpdated(BillingResult.ok(), bought);
        }
        return BillingResult.ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(BillingResult.ok());
    }

    /**
     * Only three codes exist here, with the library's values; Play Billing also defines others,
     * such as ERROR and ITEM_ALREADY_OWNED.
     */
    public @interface BillingResponseCode {
        int SERVICE_UNAVAILABLE = 2;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        /** Throws, as the real client does, unless a listener is set and pending purchases are enabled. */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }
}
