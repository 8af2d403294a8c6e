/*
 * Holds only the vehicle registration, which the CSV serializer quotes when it needs to.
 */
package com.galvanix.openitemsdk.lib.weighbridge;

/**
 * The weighbridge contract of a work item.
 */
public class WeighBridgeContract
{
    public String VehicleRegNo;
}
