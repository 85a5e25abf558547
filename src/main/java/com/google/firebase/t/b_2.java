/*
 * Stateless singleton factory that builds d_2 instances from a container through d_2.access$700;
 * d_2.b() installs it.
 */
package com.google.firebase.t;

import com.google.firebase.components.h_2;

final class b_2 implements h_2 {
    private static final b_2 a = new b_2();

    @Override
    public Object a(com.google.firebase.components.e_2 container) {
        return d_2.access$700(container);
    }

    public static h_2 b() {
        return a;
    }

    private b_2() {
    }
}
