/*
 * Null-safe emptiness check: true for null or zero-length text, so text of only spaces counts as
 * content.
 */
package com.galvanix.openitemsdk.helpers;

public class StringHelper
{
    public static boolean isNullOrEmpty(String value)
    {
        return value == null || value.isEmpty();
    }
}
