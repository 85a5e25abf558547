// Stand-in for Firebase's data encoder.
package com.google.firebase.r;

import java.io.IOException;
import java.io.Writer;

public interface a {
    String a(Object value);

    void b(Object value, Writer writer) throws IOException;
}
