// Stand-in for the billing library (no store here): purchase-flow params.
package com.android.billingclient.api;

public class f_2 {
    final SkuDetails skuDetails;

    private f_2(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static a e() {
        return new a();
    }

    public static class a {
        private SkuDetails skuDetails;

        public a b(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public f_2 a() {
            // Builds even with no SkuDetails; the library throws.
            return new f_2(skuDetails);
        }
    }
}
