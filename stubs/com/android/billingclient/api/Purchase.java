// Stand-in for the billing library (no store here): one purchase; state 1 purchased, 2 pending, 0 unspecified.
package com.android.billingclient.api;

public class Purchase {
    private final String productId;
    private final String token;
    private final int state;
    boolean acknowledged;

    public Purchase(String productId, String token, int state, boolean acknowledged) {
        this.productId = productId;
        this.token = token;
        this.state = state;
        this.acknowledged = acknowledged;
    }

    public int b() {
        return state;
    }

    public boolean f() {
        return acknowledged;
    }

    public String c() {
        return token;
    }

    public String e() {
        return productId;
    }
}
