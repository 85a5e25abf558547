// Stand-in for Firebase's object encoder context.
package com.google.firebase.r;

public interface e_2 {
}
