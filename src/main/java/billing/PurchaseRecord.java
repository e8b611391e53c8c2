/*
 * Holds the product list of one owned subscription purchase, as stored in
 * BillingManager.subsOwned.
 */
package billing;

import java.util.List;

public final class PurchaseRecord {
    public final List<String> productIds;

    public PurchaseRecord(List<String> productIds) {
        this.productIds = productIds;
    }
}
