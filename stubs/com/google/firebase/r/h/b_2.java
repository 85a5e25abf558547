// Stand-in for Firebase's encoder config: registers object encoders by type.
package com.google.firebase.r.h;

import com.google.firebase.r.d_2;

public interface b_2 {
    <T> b_2 a(Class<T> type, d_2<? super T> encoder);
}
