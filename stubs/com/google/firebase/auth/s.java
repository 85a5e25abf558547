// Stand-in for the sign-in library's user type (no server here): a signed-in user.
package com.google.firebase.auth;

public class s {
}
