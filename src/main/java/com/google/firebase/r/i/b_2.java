/*
 * Singleton value encoder that casts its value to String and hands it to d_2.access$1300, which
 * writes it through the context's e method.
 */
package com.google.firebase.r.i;

import com.google.firebase.r.f_2;
import com.google.firebase.r.g_2;

import java.io.IOException;

final class b_2 implements f_2 {
    private static final b_2 a = new b_2();

    public static f_2 b() {
        return a;
    }

    private b_2() {
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        d_2.access$1300((String) value, (g_2) context);
    }
}
