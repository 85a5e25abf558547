// Stand-in for the billing library's client (no store here): connects at once, lists fixed prices, every flow is cancelled unless a test set one purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c_2 {
    private static final Map<String, String> PRICES = Map.of("prem_plan", "$1.99", "ultra_prem", "$4.99");
    private static final String DEFAULT_PRICE = "$0.99";
    private static final Map<String, Purchase> ISSUED = new HashMap<>();
    private static String nextPurchase;
    private static int tokenCount;

    private final j purchasesListener;

    private c_2(j purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Test hook: the next purchase flow (only that one) buys this product. */
    public static synchronized void setNextPurchase(String productId) {
        nextPurchase = productId;
    }

    public static a c(Context context) {
        return new a();
    }

    /**
     * Reports setup finished with code 0 at once on the calling thread, where the real client
     * connects to Google Play in the background and calls back later.
     */
    public void g(e_2 listener) {
        listener.a(new g_2(0, ""));
    }

    /**
     * Prices come from the fixed table and the query type is ignored, where the real client asks
     * Google Play for the product details.
     */
    public void f(k params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String id : params.productIds) {
            details.add(new SkuDetails(id, PRICES.getOrDefault(id, DEFAULT_PRICE)));
        }
        listener.a(new g_2(0, ""), details);
    }

    /** Launch always succeeds; the outcome goes to the purchases listener. */
    public g_2 b(Activity activity, f_2 params) {
        Purchase bought = takeNextPurchase();
        if (purchasesListener != null) {
            if (bought == null) {
                purchasesListener.g(new g_2(1, "User canceled"), null);
            } else {
                List<Purchase> list = new ArrayList<>();
                list.add(bought);
                purchasesListener.g(new g_2(0, ""), list);
            }
        }
        return new g_2(0, "");
    }

    public void a(com.android.billingclient.api.a params, b_2 listener) {
        synchronized (c_2.class) {
            Purchase purchase = ISSUED.get(params.token);
            if (purchase != null) {
                purchase.acknowledged = true;
            }
        }
        listener.a(new g_2(0, ""));
    }

    private static synchronized Purchase takeNextPurchase() {
        if (nextPurchase == null) {
            return null;
        }
        String token = "token-" + (++tokenCount);
        Purchase purchase = new Purchase(nextPurchase, token, 1, false);
        nextPurchase = null;
        ISSUED.put(token, purchase);
        return purchase;
    }

    public static class a {
        private j listener;

        public a b() {
            return this;
        }

        public a c(j listener) {
            this.listener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(listener);
        }
    }
}
