// Stand-in for the billing library (no store here): the connection listener.
package com.android.billingclient.api;

public interface e_2 {
    /** Setup finished. */
    void a(g_2 result);

    /** Disconnected. */
    void b();
}
