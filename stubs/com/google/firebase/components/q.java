// Stand-in for Firebase's component dependency: one required instance or a set.
package com.google.firebase.components;

public final class q {
    private final Class<?> a;
    private final boolean b;

    private q(Class<?> type, boolean set) {
        this.a = type;
        this.b = set;
    }

    public static q j(Class<?> type) {
        return new q(type, false);
    }

    public static q k(Class<?> type) {
        return new q(type, true);
    }
}
