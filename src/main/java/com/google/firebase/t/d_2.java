/*
 * Decides which heartbeat kinds to report for an SDK name. b() declares an f_2 component that
 * lists Context and the e_2 set through q.j and q.k and uses b_2 as its factory. b_2 calls
 * access$700, which builds an instance from the container's Context and set. The instance keeps a
 * storage provider built from the Context through a and w, and queries it with the current time.
 */
package com.google.firebase.t;

import android.content.Context;

import com.google.firebase.components.q;
import com.google.firebase.components.w;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class d_2 implements f_2 {
    private static final ThreadFactory b = c_2.a();
    private com.google.firebase.u.b_2<g_2> a_4;

    d_2(Context context, Set<e_2> set) {
        this(new w(com.google.firebase.t.a.a(context)), set, new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), b));
    }

    d_2(com.google.firebase.u.b_2<g_2> storageProvider, Set<e_2> set, Executor executor) {
        this.a_4 = storageProvider;
    }

    public static com.google.firebase.components.d_2<f_2> b() {
        com.google.firebase.components.d_2.b_2 builder = com.google.firebase.components.d_2.a(f_2.class);
        builder.b(q.j(Context.class));
        builder.b(q.k(e_2.class));
        builder.f(b_2.b());
        return builder.d();
    }

    static f_2 access$700(com.google.firebase.components.e_2 container) {
        return new d_2(container.a(Context.class), container.b(e_2.class));
    }

    static g_2 access$900(Context context) {
        return g_2.a(context);
    }

    static Thread access$1000(Runnable runnable) {
        return new Thread(runnable, "heartbeat-information-executor");
    }

    @Override
    public f_2.a a(String sdkName) {
        // Both checks use the same timestamp. Both true gives COMBINED; otherwise global alone
        // gives GLOBAL, SDK alone gives SDK and neither gives NONE. For example, SDK true and
        // global false fails the first test and then the global test, giving SDK.
        long currentTimeMillis = System.currentTimeMillis();
        boolean shouldSendSdkHeartBeat = this.a_4.get().d(sdkName, currentTimeMillis);
        boolean shouldSendGlobalHeartBeat = this.a_4.get().c(currentTimeMillis);
        return (!shouldSendSdkHeartBeat || !shouldSendGlobalHeartBeat) ? shouldSendGlobalHeartBeat ? f_2.a.GLOBAL : shouldSendSdkHeartBeat ? f_2.a.SDK : f_2.a.NONE : f_2.a.COMBINED;
    }
}
