// Stand-in for Firebase's heartbeat info: which heartbeat is due for an SDK.
package com.google.firebase.t;

public interface f_2 {
    a a(String sdkName);

    enum a {
        NONE,
        SDK,
        GLOBAL,
        COMBINED
    }
}
