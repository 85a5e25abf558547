// Stand-in for Firebase's component factory: makes the instance from a container.
package com.google.firebase.components;

public interface h_2<T> {
    T a(e_2 container);
}
