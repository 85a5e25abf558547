// Stand-in for Firebase's value encoder context.
package com.google.firebase.r;

import java.io.IOException;

public interface g_2 {
    g_2 e(String value) throws IOException;

    g_2 f(boolean value) throws IOException;
}
