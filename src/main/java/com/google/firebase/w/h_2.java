/*
 * Declares f_2 components for library entries. a() builds one from a fixed name and version
 * string. b() builds one that lists Context through q.j and uses a g_2 factory, so its version is
 * computed from the Context only when the component is created.
 */
package com.google.firebase.w;

import android.content.Context;

import com.google.firebase.components.q;

public class h_2 {

    public interface a<T> {
        String a(T value);
    }

    public static com.google.firebase.components.d_2<?> a(String libraryName, String version) {
        return com.google.firebase.components.d_2.g(f_2.a(libraryName, version), f_2.class);
    }

    public static com.google.firebase.components.d_2<?> b(String libraryName, a<Context> extractor) {
        com.google.firebase.components.d_2.b_2 builder = com.google.firebase.components.d_2.h(f_2.class);
        builder.b(q.j(Context.class));
        builder.f(g_2.b(libraryName, extractor));
        return builder.d();
    }

    static f_2 access$700(String libraryName, a extractor, com.google.firebase.components.e_2 container) {
        // The extractor's output becomes the version paired with libraryName.
        return f_2.a(libraryName, extractor.a((Context) container.a(Context.class)));
    }
}
