/*
 * Supplier bound to one Context; each get calls d_2.access$900, which returns g_2.a(context). d_2
 * wraps it in w as its storage provider.
 */
package com.google.firebase.t;

import android.content.Context;

final class a implements com.google.firebase.u.b_2 {
    private final Context a;

    public static com.google.firebase.u.b_2 a(Context context) {
        return new a(context);
    }

    private a(Context context) {
        this.a = context;
    }

    @Override
    public Object get() {
        return d_2.access$900(this.a);
    }
}
