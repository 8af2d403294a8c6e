/*
 * True for null or zero-length text; a string of spaces gives false.
 */
package com.garbezo.rosetta.lib.utils;

public class StringHelper {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
