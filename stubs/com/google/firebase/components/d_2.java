// Stand-in for Firebase's component model: a component, its builder and factory.
package com.google.firebase.components;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the builder of Firebase's Component, whose build throws when no factory was set, d() here
 * makes a component whose factory is null.
 */
public final class d_2<T> {
    private final Class<T> a;
    private final Set<q> b;
    private final boolean c;
    private final h_2<T> d;

    private d_2(Class<T> type, Set<q> dependencies, boolean set, h_2<T> factory) {
        this.a = type;
        this.b = Collections.unmodifiableSet(new LinkedHashSet<>(dependencies));
        this.c = set;
        this.d = factory;
    }

    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>(type, false);
    }

    public static <T> b_2<T> h(Class<T> type) {
        return new b_2<>(type, true);
    }

    public static <T> d_2<T> g(T value, Class<T> type) {
        return h(type).f(container -> value).d();
    }

    public h_2<T> getFactory() {
        return this.d;
    }

    public static final class b_2<T> {
        private final Class<T> a;
        private final Set<q> b = new LinkedHashSet<>();
        private final boolean c;
        private h_2<T> d;

        private b_2(Class<T> type, boolean set) {
            this.a = type;
            this.c = set;
        }

        public b_2<T> b(q dependency) {
            this.b.add(dependency);
            return this;
        }

        public b_2<T> f(h_2<T> factory) {
            this.d = factory;
            return this;
        }

        public d_2<T> d() {
            return new d_2<>(this.a, this.b, this.c, this.d);
        }
    }
}
