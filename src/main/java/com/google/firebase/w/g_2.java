/*
 * Factory holding a library name and a Context extractor. For each container it calls
 * h_2.access$700, which runs the extractor on the container's Context and pairs the result with
 * the name in an f_2.
 */
package com.google.firebase.w;

import android.content.Context;

final class g_2 implements com.google.firebase.components.h_2 {
    private final h_2.a<Context> b;
    private final String a;

    public static com.google.firebase.components.h_2 b(String libraryName, h_2.a<Context> extractor) {
        return new g_2(libraryName, extractor);
    }

    @Override
    public Object a(com.google.firebase.components.e_2 container) {
        return h_2.access$700(this.a, this.b, container);
    }

    private g_2(String libraryName, h_2.a<Context> extractor) {
        this.a = libraryName;
        this.b = extractor;
    }
}
