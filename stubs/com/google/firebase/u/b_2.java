// Stand-in for Firebase's provider: hands out an instance on demand.
package com.google.firebase.u;

public interface b_2<T> {
    T get();
}
