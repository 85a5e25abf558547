// Stand-in for Firebase's encoder configurator.
package com.google.firebase.r.h;

public interface a {
    void a(b_2 config);
}
