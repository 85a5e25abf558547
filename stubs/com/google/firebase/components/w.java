// Stand-in for Firebase's lazy provider: asks the wrapped provider once and keeps the result.
package com.google.firebase.components;

import com.google.firebase.u.b_2;

public class w<T> implements b_2<T> {
    private b_2<T> a;
    private T b;

    public w(b_2<T> provider) {
        this.a = provider;
    }

    @Override
    public synchronized T get() {
        if (this.a != null) {
            this.b = this.a.get();
            this.a = null;
        }
        return this.b;
    }
}
