// Stand-in for Firebase's heartbeat storage: last heartbeat times in SharedPreferences.
package com.google.firebase.t;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.WeakHashMap;

public class g_2 {
    private static final String PREFERENCES_NAME = "FirebaseAppHeartBeat";
    private static final String GLOBAL_KEY = "fire-global";
    private static final String SDK_KEY_PREFIX = "sdk:";
    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final Map<Context, g_2> b = new WeakHashMap<>();
    private final SharedPreferences a;

    private g_2(Context context) {
        this.a = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized g_2 a(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        g_2 storage = b.get(appContext);
        if (storage == null) {
            storage = new g_2(appContext);
            b.put(appContext, storage);
        }
        return storage;
    }

    public synchronized boolean d(String sdkName, long millis) {
        return e(SDK_KEY_PREFIX + sdkName, millis);
    }

    public synchronized boolean c(long millis) {
        return e(GLOBAL_KEY, millis);
    }

    private boolean e(String key, long millis) {
        if (this.a.contains(key) && millis - this.a.getLong(key, 0L) < ONE_DAY_MILLIS) {
            return false;
        }
        this.a.edit().putLong(key, millis).commit();
        return true;
    }
}
