// Stand-in for the realtime database's reference (no server here): a path into the in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firebase's DatabaseReference, f() writes into a shared in-memory tree at once and returns
 * nothing rather than a Task, and e() gives a dash and 19 digits, not Firebase's 20-character push
 * keys.
 */
public class d_2 {
    private static long lastPushKey;

    private final g_2 db;
    private final List<String> path;

    d_2(g_2 db, String path) {
        this(db, new ArrayList<>(), path);
    }

    private d_2(g_2 db, List<String> parent, String relative) {
        this.db = db;
        List<String> segments = new ArrayList<>(parent);
        for (String part : relative.split("/")) {
            if (!part.isEmpty()) {
                segments.add(part);
            }
        }
        this.path = Collections.unmodifiableList(segments);
    }

    /**
     * Firebase throws on names containing . # $ [ or ], but any name is accepted here.
     */
    public d_2 b(String name) {
        return new d_2(db, path, name);
    }

    /** A child with a fresh, time-ordered unique key. */
    public d_2 e() {
        return new d_2(db, path, nextPushKey());
    }

    /** Stores the value here; a Map becomes child nodes, null removes. */
    public void f(Object value) {
        synchronized (db) {
            g_2.Node node = db.root;
            for (String key : path) {
                node.value = null;
                node = node.children.computeIfAbsent(key, k -> new g_2.Node());
            }
            write(node, value);
        }
    }

    /** For checks: a leaf's value, a Map of child key to child value, or null if nothing is here. */
    public Object getValue() {
        synchronized (db) {
            g_2.Node node = db.root;
            for (String key : path) {
                node = node.children.get(key);
                if (node == null) {
                    return null;
                }
            }
            return read(node);
        }
    }

    private static void write(g_2.Node node, Object value) {
        node.value = null;
        node.children.clear();
        if (value instanceof Map<?, ?> map) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                g_2.Node child = new g_2.Node();
                write(child, entry.getValue());
                node.children.put(String.valueOf(entry.getKey()), child);
            }
        } else {
            node.value = value;
        }
    }

    private static Object read(g_2.Node node) {
        if (node.value != null) {
            return node.value;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, g_2.Node> entry : node.children.entrySet()) {
            Object child = read(entry.getValue());
            if (child != null) {
                map.put(entry.getKey(), child);
            }
        }
        return map.isEmpty() ? null : map;
    }

    private static synchronized String nextPushKey() {
        lastPushKey = Math.max(lastPushKey + 1, System.currentTimeMillis() * 1000);
        return String.format("-%019d", lastPushKey);
    }
}
