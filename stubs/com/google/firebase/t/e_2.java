// Stand-in for Firebase's heartbeat consumer marker.
package com.google.firebase.t;

public interface e_2 {
}
