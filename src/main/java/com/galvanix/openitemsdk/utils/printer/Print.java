/*
 * Builds a ticket by chaining: each add method appends a (kind, text) pair to an ordered list and
 * returns the same Print, and a printer later walks parts in that order.
 */
package com.galvanix.openitemsdk.utils.printer;

import android.app.Activity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A ticket for the printer: its header, body and barcode parts in the order they were added.
 */
public class Print
{
    public final Activity activity;
    /**
     * Duplicates are kept, and a null text is stored as it is, so the printer must cope with
     * either.
     */
    public final List<Map.Entry<String, String>> parts = new ArrayList<>();

    public Print(Activity activity)
    {
        this.activity = activity;
    }

    public Print addHeader(String header)
    {
        return add("Header", header);
    }

    public Print addBody(String body)
    {
        return add("Body", body);
    }

    public Print addBarcode(String barcode)
    {
        return add("Barcode", barcode);
    }

    private Print add(String kind, String text)
    {
        // The kind labels Header, Body and Barcode are the keys that a printer sees for each part.
        parts.add(new AbstractMap.SimpleEntry<>(kind, text));
        return this;
    }
}
