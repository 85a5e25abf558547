// Stand-in for the ad SDK's context holder (no network here): remembers the app context of the first ad made.
package com.facebook;

import android.content.Context;

public final class o {
    private static Context appContext;

    private o() {
    }

    /** Called by every ad constructor; only the first call counts. */
    public static synchronized void remember(Context context) {
        if (appContext == null && context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    public static synchronized Context e() {
        return appContext;
    }
}
