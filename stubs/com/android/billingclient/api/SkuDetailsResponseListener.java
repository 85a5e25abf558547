// Stand-in for the billing library (no store here): the product-details listener.
package com.android.billingclient.api;

import java.util.List;

@FunctionalInterface
public interface SkuDetailsResponseListener {
    void a(g_2 result, List<SkuDetails> details);
}
