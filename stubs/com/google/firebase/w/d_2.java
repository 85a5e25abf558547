// Stand-in for Firebase's global library version registrar.
package com.google.firebase.w;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Nothing can register versions here, so b() stays empty.
 */
public class d_2 {
    private static final d_2 a = new d_2();
    private final Set<f_2> b = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private d_2() {
    }

    public static d_2 a() {
        return a;
    }

    public Set<f_2> b() {
        return Collections.unmodifiableSet(this.b);
    }
}
