/*
 * Builds a string from library entries, where each f_2 contributes b(), a slash, then c(), and
 * entries are separated by single spaces. The container's set is formatted once, in the
 * constructor. The registrar's set from d_2.a() is formatted again on every a() call and appended
 * after a space when it is not empty.
 */
package com.google.firebase.w;

import com.google.firebase.components.q;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements i_2 {
    private final String a;
    private final d_2 b;

    c_2(Set<f_2> set, d_2 registrar) {
        this.a = d(set);
        this.b = registrar;
    }

    public static com.google.firebase.components.d_2<i_2> b() {
        com.google.firebase.components.d_2.b_2 builder = com.google.firebase.components.d_2.a(i_2.class);
        builder.b(q.k(f_2.class));
        builder.f(b_2.b());
        return builder.d();
    }

    static i_2 access$700(com.google.firebase.components.e_2 container) {
        return new c_2(container.b(f_2.class), d_2.a());
    }

    private static String d(Set<f_2> set) {
        // For example, entries with b()/c() of x/1 and y/2 give "x/1 y/2"; an empty set gives an
        // empty string. Order follows the set's iterator.
        StringBuilder sb = new StringBuilder();
        Iterator<f_2> it = set.iterator();
        while (it.hasNext()) {
            f_2 next = it.next();
            sb.append(next.b());
            sb.append('/');
            sb.append(next.c());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String a() {
        // If the container set is empty but the registrar's set is not, the result begins with a
        // space.
        if (this.b.b().isEmpty()) {
            return this.a;
        }
        return this.a + ' ' + d(this.b.b());
    }
}
