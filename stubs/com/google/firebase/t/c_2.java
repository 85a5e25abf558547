// Stand-in for the heartbeat executor's thread factory.
package com.google.firebase.t;

import java.util.concurrent.ThreadFactory;

final class c_2 implements ThreadFactory {
    private static final c_2 a = new c_2();

    public static ThreadFactory a() {
        return a;
    }

    private c_2() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return d_2.access$1000(runnable);
    }
}
