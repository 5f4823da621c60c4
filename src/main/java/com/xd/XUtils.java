/*
 * Reports true for a null string or for one with no characters.
 */
package com.xd;

public class XUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

}
