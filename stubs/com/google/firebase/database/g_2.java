// Stand-in for the realtime database (no server here): one in-memory tree.
package com.google.firebase.database;

import java.util.TreeMap;

public class g_2 {
    private static final g_2 INSTANCE = new g_2();

    final Node root = new Node();

    private g_2() {
    }

    public static g_2 b() {
        return INSTANCE;
    }

    /** The root reference. */
    public d_2 e() {
        return new d_2(this, "");
    }

    public d_2 f(String path) {
        return new d_2(this, path);
    }

    static final class Node {
        Object value;
        final TreeMap<String, Node> children = new TreeMap<>();
    }
}
