/*
 * Robolectric tests of Firebase parts, each built by calling its component's factory with the
 * hand-made e_2 from container(). The encoder quotes strings and dates and refuses types it has no
 * encoder for. The heartbeat check reports which beats are due: both, only the SDK's, only the
 * global one, or none. The user agent joins registered name/version pairs, and a separate call
 * gives the Kotlin runtime version.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.google.firebase.components.e_2;
import com.google.firebase.t.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/** The Firebase parts: the caller hands in the container, here one that holds a Context and a set. */
@RunWith(RobolectricTestRunner.class)
public class FirebasePartsTest {

    /**
     * a() returns the one instance for any requested type; Class.cast lets null through and throws
     * if the instance is not of that type. b() returns the same set for every type.
     */
    private static e_2 container(Object instance, Set<?> set) {
        return new e_2() {
            @Override
            public <T> T a(Class<T> type) {
                return type.cast(instance);
            }

            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> b(Class<T> type) {
                return (Set<T>) set;
            }
        };
    }

    @Test
    public void encoderWritesStringsBooleansDatesAndRefusesOtherTypes() {
        com.google.firebase.r.a encoder = new com.google.firebase.r.i.d_2().f();
        assertEquals("\"text\"", encoder.a("text"));
        assertEquals("true", encoder.a(Boolean.TRUE));
        // 86,400,000 ms is exactly one day after the epoch, so the date comes out as the quoted
        // UTC text with milliseconds.
        assertEquals("\"1970-01-02T00:00:00.000Z\"", encoder.a(new Date(86_400_000L)));
        // StringBuilder has no registered encoder, so b_2 is thrown with the message that names
        // the class.
        com.google.firebase.r.b_2 refused = assertThrows(com.google.firebase.r.b_2.class, () -> encoder.a(new StringBuilder()));
        assertEquals("Couldn't find encoder for type java.lang.StringBuilder", refused.getMessage());
    }

    @Test
    public void heartbeatIsDueOnceADayPerSdkAndGlobally() {
        Context context = RuntimeEnvironment.getApplication();
        // With no earlier beats stored, "fire-a" first gets both beats; "fire-b" then gets only
        // its own, since the global one was used today; "fire-a" again gets none.
        f_2 heartbeat = (f_2) com.google.firebase.t.d_2.b().getFactory().a(container(context, Set.of()));
        assertEquals(f_2.a.COMBINED, heartbeat.a("fire-a"));
        assertEquals(f_2.a.SDK, heartbeat.a("fire-b"));
        assertEquals(f_2.a.NONE, heartbeat.a("fire-a"));
    }

    @Test
    public void heartbeatIsGlobalOnlyWhenTheSdksWasSentToday() {
        Context context = RuntimeEnvironment.getApplication();
        // The time recorded here for "fire-c" is the current time, and the check below then gives
        // only the global beat for it.
        com.google.firebase.t.g_2.a(context).d("fire-c", System.currentTimeMillis());
        f_2 heartbeat = (f_2) com.google.firebase.t.d_2.b().getFactory().a(container(context, Set.of()));
        assertEquals(f_2.a.GLOBAL, heartbeat.a("fire-c"));
    }

    @Test
    public void userAgentListsRegisteredVersionsAndKotlin() {
        Set<Object> versions = new LinkedHashSet<>();
        // Each factory is called with null; the test relies on these two not reading their
        // argument.
        versions.add(com.google.firebase.w.h_2.a("a", "1").getFactory().a(null));
        versions.add(com.google.firebase.w.h_2.a("b", "2").getFactory().a(null));
        // LinkedHashSet keeps insertion order, so the pairs come out in the order added, as "a/1
        // b/2", joined by one space.
        com.google.firebase.w.i_2 userAgent = (com.google.firebase.w.i_2) com.google.firebase.w.c_2.b().getFactory().a(container(null, versions));
        assertEquals("a/1 b/2", userAgent.a());
        // The second call is expected to give the Kotlin runtime's version string.
        assertEquals(kotlin.KotlinVersion.CURRENT.toString(), com.google.firebase.w.e_2.a());
    }
}
