/*
 * Keeps one shared Play Billing state: the product lists to query, fetched product details keyed
 * by product id, and what the user already owns. When the billing client connects, the state
 * listener first queries existing in-app and subscription purchases, but only on the first setup.
 * It then fetches details for both product lists into the maps. When a new purchase arrives, the
 * update listener looks up the price of the product named by currentProductId and
 * currentProductType, reports revenue to Adjust when enabled, forwards completed purchases to
 * purchaseCallback and acknowledges them. Callers must fill the product lists and the current
 * product fields before these callbacks fire.
 */
package billing;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callbacks.EventListener;
import tracking.AnalyticsFlags;

public final class BillingManager {
    /**
     * Becomes true after the first setup callback, so later callbacks skip re-querying owned
     * purchases but still refresh product details.
     */
    public Boolean setupFinished = false;
    public static BillingManager instance;
    public EventListener purchaseCallback;

    /**
     * Last lists returned by the detail queries; each new response replaces the list, while the
     * maps below only gain or overwrite entries.
     */
    public List<ProductDetails> inAppDetailsList, subsDetailsList;

    /**
     * Filled by the detail queries and read when a purchase completes to find price and currency;
     * an id missing here leaves revenue at zero and the currency code empty.
     */
    public final HashMap<String, ProductDetails> inAppDetailsMap = new HashMap<>();
    public final HashMap<String, ProductDetails> subsDetailsMap = new HashMap<>();

    /**
     * Product whose purchase flow is in progress; onPurchasesUpdated uses this, not the purchase's
     * own product list, to look up the price, so it must be set before the flow starts.
     */
    public String currentProductId = "";

    // 1 = in-app product, anything else = subscription
    public int currentProductType;
    public BillingClient billingClient;
    /**
     * Both product lists must be assigned before setup finishes, since the state listener calls
     * size() on them.
     */
    public ArrayList<QueryProductDetailsParams.Product> inAppProducts;

    public ArrayList<QueryProductDetailsParams.Product> subscriptionProducts;
    /**
     * Set by SubsPurchaseQueryListener once the subscription purchase query has answered, whether
     * it succeeded or not.
     */
    public boolean subsQueried = false;

    /**
     * Creates the shared instance lazily on the first call, with no synchronization.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Wraps each id in a query entry of the given type, keeping input order; an empty id list
     * gives an empty list, which the setup listener then skips.
     */
    public static ArrayList<QueryProductDetailsParams.Product> buildProductList(String type, List<String> productIds) {
        ArrayList<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (String id : productIds) {
            list.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(type)
                    .build());
        }
        return list;
    }



    /**
     * Owned state filled by the purchase query listeners: subscription records, owned in-app
     * product values, and a flag set when anything owned is found.
     */
    public final ArrayList<PurchaseRecord> subsOwned = new ArrayList<>();
    public final ArrayList<String> ownedInAppIds = new ArrayList<>();
    public boolean ownedFound = false;



    /**
     * Handles the outcome of a purchase flow. Only OK results with a non-null list are processed;
     * USER_CANCELED calls the callback's onComplete and any other error is ignored.
     */
    public final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @SuppressWarnings("deprecation")
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                       List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    purchase.getSkus();
                    double amount = 0.0f;

                    ProductDetails productDetails;
                    // Type 1 selects the in-app map; any other value selects the subscription map.
                    if (currentProductType == 1) {
                        productDetails = inAppDetailsMap.get(currentProductId);
                    } else {
                        productDetails = subsDetailsMap.get(currentProductId);
                    }

                    if (productDetails != null) {
                        if (currentProductType == 1)
                            amount = (double) productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                        else {
                            // For subscriptions the price is the final pricing phase of the last
                            // offer; for example phases [free trial 0, recurring 4990000] give
                            // 4990000 micros.
                            List<ProductDetails.SubscriptionOfferDetails> offerDetailsListSub = productDetails.getSubscriptionOfferDetails();
                            List<ProductDetails.PricingPhase> listPhase = offerDetailsListSub.get(offerDetailsListSub.size() - 1).getPricingPhases().getPricingPhaseList();
                            amount = (double) listPhase.get(listPhase.size() - 1).getPriceAmountMicros();
                        }
                    }

                    String currencyCode = "";

                    // The lookup is repeated so the currency code comes from the same offer or
                    // phase that supplied the amount.
                    if (currentProductType == 1) {
                        productDetails = inAppDetailsMap.get(currentProductId);
                    } else {
                        productDetails = subsDetailsMap.get(currentProductId);
                    }

                    if (productDetails != null) {
                        if (currentProductType == 1) {
                            currencyCode = productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                        } else {
                            List<ProductDetails.SubscriptionOfferDetails> offerDetailsListSub = productDetails.getSubscriptionOfferDetails();
                            List<ProductDetails.PricingPhase> listPhase = offerDetailsListSub.get(offerDetailsListSub.size() - 1).getPricingPhases().getPricingPhaseList();
                            currencyCode = listPhase.get(listPhase.size() - 1).getPriceCurrencyCode();
                        }
                    }

                    // ADJUST:
                    if (AnalyticsFlags.adjustEnabled) {
                        // Prices are in micros, so dividing by 1E06 gives currency units: 4990000
                        // becomes 4.99.
                        float valueToTrack = (float) amount;
                        AdjustEvent adjustEvent = new AdjustEvent("");
                        adjustEvent.setRevenue(valueToTrack / 1E06, currencyCode);
                        Adjust.trackEvent(adjustEvent);
                    }

                    // Revenue above is tracked for every returned purchase; only purchases in the
                    // PURCHASED state reach the callback and acknowledgement.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        if (purchaseCallback != null) {
                            // ownedFound is set only when a callback is registered.
                            ownedFound = true;
                            purchaseCallback.onMessage(purchase.getOrderId(), purchase.getOriginalJson());
                        }

                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        // Already acknowledged purchases are skipped; AcknowledgeListener receives
                        // the result and discards it.
                        if (!purchase.isAcknowledged()) {
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgeListener());
                        }
                    }
                }
            } else {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    if (purchaseCallback != null) {
                        purchaseCallback.onComplete();
                    }
                }
            }
        }
    };

    /**
     * Runs when the billing client reports that its connection setup has finished.
     */
    public final BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

            // Owned purchase queries run only the first time this callback fires; each listener
            // records its results back into this manager.
            if (!setupFinished) {
                subscriptionProducts.size();

                if(inAppProducts != null) {
                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                            new InAppPurchaseQueryListener(BillingManager.this));
                }
                if(subscriptionProducts != null) {
                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            new SubsPurchaseQueryListener(BillingManager.this));
                }
            }
            // Set whatever the result code, so a failed first connection also skips the owned
            // purchase queries on later callbacks.
            setupFinished = true;
            // Details are fetched only on an OK result and only for non-empty lists; each response
            // fills the matching map by product id, overwriting earlier entries with the same id.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if(inAppProducts.size() > 0) {
                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(inAppProducts)
                                    .build();

                    billingClient.queryProductDetailsAsync(
                            queryProductDetailsParams,
                            new ProductDetailsResponseListener() {
                                public void onProductDetailsResponse(BillingResult billingResult,
                                                                     List<ProductDetails> skuDetailsList) {
                                    // A null list leaves the previously fetched details in place.
                                    if (skuDetailsList != null) {
                                        inAppDetailsList = skuDetailsList;
                                        for (ProductDetails skuDetails : inAppDetailsList) {
                                            inAppDetailsMap.put(skuDetails.getProductId(), skuDetails);
                                        }
                                    }
                                }
                            }
                    );
                }

                if(subscriptionProducts.size() > 0) {
                    QueryProductDetailsParams queryProductDetailsParamsSubs =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(subscriptionProducts)
                                    .build();
                    billingClient.queryProductDetailsAsync(
                            queryProductDetailsParamsSubs,
                            new ProductDetailsResponseListener() {
                                public void onProductDetailsResponse(BillingResult billingResult,
                                                                     List<ProductDetails> skuDetailsList) {
                                    if (skuDetailsList != null) {
                                        subsDetailsList = skuDetailsList;
                                        for (ProductDetails skuDetails : subsDetailsList) {
                                            subsDetailsMap.put(skuDetails.getProductId(), skuDetails);
                                        }
                                    }
                                }
                            }
                    );
                }
            } else if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                billingResult.getResponseCode();
            }
        }

        @Override
        public void onBillingServiceDisconnected() {

        }
    };
}
