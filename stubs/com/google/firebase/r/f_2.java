// Stand-in for Firebase's value encoder.
package com.google.firebase.r;

public interface f_2<T> extends c_2<T, g_2> {
}
