/*
 * Builds the barcode text from the vehicle registration alone, quoted by CSV rules.
 */
package com.galvanix.openitemsdk.lib.weighbridge;

/**
 * Writes a weighbridge contract's fields as one CSV record, for the ticket's barcode.
 */
public class WeighBridgeCSVSerializer
{
    public String serialize(WeighBridgeContract contract)
    {
        return quote(contract.VehicleRegNo);
    }

    private String quote(String value)
    {
        // A null registration becomes an empty field rather than the text null.
        if(value == null)
        {
            return "";
        }
        if(value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r"))
        {
            // Embedded quotes are doubled inside the added quotes: CA 12,3 becomes "CA 12,3", and
            // a"b becomes "a""b".
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }
}
