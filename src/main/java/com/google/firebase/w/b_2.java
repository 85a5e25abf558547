/*
 * Stateless singleton factory for the i_2 component declared in c_2.b(); it builds that component
 * through c_2.access$700.
 */
package com.google.firebase.w;

final class b_2 implements com.google.firebase.components.h_2 {
    private static final b_2 a = new b_2();

    public static com.google.firebase.components.h_2 b() {
        return a;
    }

    @Override
    public Object a(com.google.firebase.components.e_2 container) {
        return c_2.access$700(container);
    }

    private b_2() {
    }
}
