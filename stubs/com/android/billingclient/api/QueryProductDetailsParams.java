// Stand-in for Google Play Billing's QueryProductDetailsParams (com.android.billingclient:billing,
// not served here): the products to look up. Product.zza() gives the product id, under the name
// the billing library itself ships it with (the app calls it so).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> productList;

    private QueryProductDetailsParams(List<Product> productList) {
        this.productList = productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Product> productList = new ArrayList<>();

        private Builder() {
        }

        public Builder setProductList(List<Product> products) {
            productList.clear();
            productList.addAll(products);
            return this;
        }

        /**
         * This accepts an empty list or mixed product types, both of which Play Billing's build()
         * rejects.
         */
        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(new ArrayList<>(productList));
        }
    }

    public static final class Product {
        private final String productId;
        private final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** The product id. */
        public String zza() {
            return productId;
        }

        public static final class Builder {
            private String productId;
            private String productType;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * A null id or type builds here, unlike Play Billing, whose build() throws
             * IllegalArgumentException when either is missing.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }
}
