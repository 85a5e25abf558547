// Stand-in for the sign-in library (no server here): nobody is signed in until signInAnonymously() is called.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private s currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public synchronized s e() {
        return currentUser;
    }

    public synchronized s signInAnonymously() {
        currentUser = new s();
        return currentUser;
    }
}
