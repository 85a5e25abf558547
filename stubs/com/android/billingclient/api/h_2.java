// Stand-in for the billing library (no store here): purchase-token params (h_2.a() gives the builder h_2.a).
package com.android.billingclient.api;

public class h_2 {
    final String token;

    private h_2(String token) {
        this.token = token;
    }

    public static a a() {
        return new a();
    }

    public static class a {
        private String token;

        public a b(String token) {
            this.token = token;
            return this;
        }

        public h_2 a() {
            return new h_2(token);
        }
    }
}
