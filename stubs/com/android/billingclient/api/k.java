// Stand-in for the billing library (no store here): product-details query params.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class k {
    final List<String> productIds;
    final String type;

    private k(List<String> productIds, String type) {
        this.productIds = productIds;
        this.type = type;
    }

    public static a c() {
        return new a();
    }

    public static class a {
        private List<String> productIds = new ArrayList<>();
        private String type;

        public a b(List<String> productIds) {
            this.productIds = new ArrayList<>(productIds);
            return this;
        }

        public a c(String type) {
            this.type = type;
            return this;
        }

        public k a() {
            // A null type passes here; the billing library's build throws.
            return new k(productIds, type);
        }
    }
}
