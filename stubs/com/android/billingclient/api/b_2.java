// Stand-in for the billing library (no store here): the acknowledge listener.
package com.android.billingclient.api;

@FunctionalInterface
public interface b_2 {
    void a(g_2 result);
}
