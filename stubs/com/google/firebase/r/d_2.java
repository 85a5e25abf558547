// Stand-in for Firebase's object encoder.
package com.google.firebase.r;

public interface d_2<T> extends c_2<T, e_2> {
}
