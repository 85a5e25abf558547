// Stand-in for the JSON encoder's fallback object encoder.
package com.google.firebase.r.i;

import com.google.firebase.r.d_2;

import java.io.IOException;

final class a implements d_2 {
    private static final a a = new a();

    public static d_2 b() {
        return a;
    }

    private a() {
    }

    @Override
    public void a(Object value, Object context) throws IOException {
        com.google.firebase.r.i.d_2.access$1200(value, (com.google.firebase.r.e_2) context);
    }
}
