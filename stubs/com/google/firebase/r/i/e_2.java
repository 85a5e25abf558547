// Stand-in for Firebase's JSON encoder context: writes one value as JSON.
package com.google.firebase.r.i;

import com.google.firebase.r.d_2;
import com.google.firebase.r.f_2;
import com.google.firebase.r.g_2;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes single values only, with no methods for named fields as Firebase's JSON context has.
 */
final class e_2 implements com.google.firebase.r.e_2, g_2 {
    private final Writer a;
    private final Map<Class<?>, d_2<?>> b;
    private final Map<Class<?>, f_2<?>> c;
    private final d_2<Object> d;

    // ignoreNullValues only matters for object fields, which this context does not write.
    e_2(Writer writer, Map<Class<?>, d_2<?>> objectEncoders, Map<Class<?>, f_2<?>> valueEncoders,
            d_2<Object> fallback, boolean ignoreNullValues) {
        this.a = writer;
        this.b = objectEncoders;
        this.c = valueEncoders;
        this.d = fallback;
    }

    @SuppressWarnings("unchecked")
    e_2 k(Object value, boolean inline) throws IOException {
        if (value == null) {
            this.a.write("null");
            return this;
        }
        f_2<Object> valueEncoder = (f_2<Object>) this.c.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(value, this);
            return this;
        }
        d_2<Object> objectEncoder = (d_2<Object>) this.b.get(value.getClass());
        if (objectEncoder == null) {
            objectEncoder = this.d;
        }
        if (!inline) {
            this.a.write('{');
        }
        objectEncoder.a(value, this);
        if (!inline) {
            this.a.write('}');
        }
        return this;
    }

    void t() throws IOException {
        this.a.flush();
    }

    @Override
    public g_2 e(String value) throws IOException {
        this.a.write('"');
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            switch (ch) {
                case '"':
                    this.a.write("\\\"");
                    break;
                case '\\':
                    this.a.write("\\\\");
                    break;
                case '\n':
                    this.a.write("\\n");
                    break;
                case '\r':
                    this.a.write("\\r");
                    break;
                case '\t':
                    this.a.write("\\t");
                    break;
                default:
                    if (ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
                        this.a.write(String.format("\\u%04x", (int) ch));
                    } else {
                        this.a.write(ch);
                    }
            }
        }
        this.a.write('"');
        return this;
    }

    @Override
    public g_2 f(boolean value) throws IOException {
        this.a.write(value ? "true" : "false");
        return this;
    }
}
