// Stand-in for the billing library (no store here): the purchases-updated listener.
package com.android.billingclient.api;

import java.util.List;

public interface j {
    void g(g_2 result, List<Purchase> purchases);
}
