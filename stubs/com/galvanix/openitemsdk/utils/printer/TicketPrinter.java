// Stand-in for the ticket printer, a device this machine lacks: it writes each part of a ticket,
// in order, to logcat under the tag "Printer" instead of printing it.
package com.galvanix.openitemsdk.utils.printer;

import android.util.Log;

import java.util.Map;

public class TicketPrinter
{
    public static void print(Print print)
    {
        for(Map.Entry<String, String> part : print.parts)
        {
            Log.i("Printer", part.getKey() + ": " + part.getValue());
        }
    }
}
