/*
 * Hands out random ints from one shared Random; the bound keeps them between 0 and
 * Integer.MAX_VALUE - 1.
 */
package com.tickaroo.kickerlib.utils.math;

import java.util.Random;

public class KikMathUtils {

    private static final Random RANDOM = new Random();

    /**
     * A random non-negative int.
     */
    public static int randomInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }
}
