/*
 * Returns the running Kotlin version string, or null when the Kotlin library classes are not on
 * the classpath.
 */
package com.google.firebase.w;

public final class e_2 {
    public static String a() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}
