/*
 * Small helpers for the current time in milliseconds and string concatenation.
 */
package app.util;

import java.util.Date;

public final class UtilsKt {
    public static long nowMillis() { return new Date().getTime(); }
    public static String concat(String a, String b) { return a + b; }
}
