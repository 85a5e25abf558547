// Stand-in for the billing library (no store here): a billing result, code 0 = OK, 1 = user cancelled.
package com.android.billingclient.api;

public class g_2 {
    private final int code;
    private final String message;

    public g_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int b() {
        return code;
    }

    public String a() {
        return message;
    }
}
