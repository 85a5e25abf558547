package com.google.firebase.w;

public final class e_2 {
    public static String a() {
        try {
            return h.e_2.e.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}
