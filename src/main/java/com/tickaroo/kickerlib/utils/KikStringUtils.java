/*
 * Static string helper whose check needs no null test by the caller, since null counts as empty.
 */
package com.tickaroo.kickerlib.utils;

public class KikStringUtils {

    /**
     * True for a string with at least one character. Null and "" are empty; " " is not.
     */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
