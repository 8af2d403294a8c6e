/*
 * Plain data holder: the two public fields can be read directly or through the two getters, which
 * return them unchanged.
 */
package com.galvanix.openitemsdk.workitemlist;

/**
 * The visitor case of a work item: the customer's name and the PIN printed on the ticket.
 */
public class CaseContract
{
    public String CustomerName;
    public String PIN;

    public String _CustomerName()
    {
        return CustomerName;
    }

    public String getPIN()
    {
        return PIN;
    }
}
