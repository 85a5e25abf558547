/*
 * Keeps a per-type encoder registry in two maps, one for object encoders and one for value
 * encoders. Registering a type in one map removes it from the other, so each type has at most one
 * encoder. The constructor preloads value encoders for String, Boolean and Date. f() returns a
 * serializer; each call builds a new e_2 from both maps, the fallback encoder c and flag d,
 * encodes the value, then calls t().
 */
package com.google.firebase.r.i;

import com.google.firebase.r.f_2;
import com.google.firebase.r.g_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class d_2 implements com.google.firebase.r.h.b_2 {
    private static final com.google.firebase.r.d_2<Object> e = a.b();
    private static final f_2<Boolean> g = c_2.b();
    private static final b_2 h = new b_2();
    private static final f_2<String> f = com.google.firebase.r.i.b_2.b();
    private final Map<Class<?>, com.google.firebase.r.d_2<?>> a_4 = new HashMap<>();
    private final Map<Class<?>, f_2<?>> b = new HashMap<>();
    private com.google.firebase.r.d_2<Object> c = d_2.e;
    /**
     * Passed to every new e_2 context; false unless h(boolean) sets it.
     */
    private boolean d = false;

    public d_2() {
        m(String.class, f);
        m(Boolean.class, g);
        m(Date.class, h);
    }

    // Fallback used for any type that has no registered encoder.
    static void access$1200(Object value, com.google.firebase.r.e_2 context) {
        throw new com.google.firebase.r.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    static void access$1300(String value, g_2 context) throws IOException {
        context.e(value);
    }

    static void access$1400(Boolean value, g_2 context) throws IOException {
        context.f(value);
    }

    @Override
    public com.google.firebase.r.h.b_2 a(Class type, com.google.firebase.r.d_2 encoder) {
        l(type, encoder);
        return this;
    }

    public com.google.firebase.r.a f() {
        return new com.google.firebase.r.a() {

            @Override
            public String a(Object value) {
                // An IOException raised while encoding is swallowed, and whatever text was written
                // before it is returned.
                StringWriter writer = new StringWriter();
                try {
                    b(value, writer);
                } catch (IOException ignored) {
                }
                return writer.toString();
            }

            @Override
            public void b(Object value, Writer writer) throws IOException {
                e_2 encoderContext = new e_2(writer, d_2.this.a_4, d_2.this.b, d_2.this.c, d_2.this.d);
                // A fresh context per call means nothing carries over from one encode to the next.
                encoderContext.k(value, false);
                encoderContext.t();
            }
        };
    }

    public d_2 g(com.google.firebase.r.h.a configurator) {
        // Hands this registry to the configurator's a method and returns this for chaining.
        configurator.a(this);
        return this;
    }

    public d_2 h(boolean ignoreNullValues) {
        this.d = ignoreNullValues;
        return this;
    }

    public <T> d_2 l(Class<T> type, com.google.firebase.r.d_2<? super T> encoder) {
        // Put then remove. For example, registering String through l drops the String value
        // encoder the constructor installed.
        this.a_4.put(type, encoder);
        this.b.remove(type);
        return this;
    }

    public <T> d_2 m(Class<T> type, f_2<? super T> encoder) {
        this.b.put(type, encoder);
        this.a_4.remove(type);
        return this;
    }

    private static final class b_2 implements f_2<Date> {
        /**
         * The format keeps milliseconds and a literal Z. The UTC zone set in the static block
         * below is what makes that Z match the written time.
         */
        private static final DateFormat a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            a.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void a(Date date, g_2 context) throws IOException {
            context.e(a.format(date));
        }
    }
}
