// Stand-in for Firebase's encoder base: writes a value into a context (both erase to Object).
package com.google.firebase.r;

import java.io.IOException;

public interface c_2<T, C> {
    void a(T value, C context) throws IOException;
}
