/*
 * A mutable record reached through OpenItemData, holding the identity image tag, two contracts
 * that may be null, and an append-only list of scan items.
 */
package com.galvanix.openitemsdk.workitemlist;

import com.galvanix.openitemsdk.lib.weighbridge.WeighBridgeContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The work item an access transaction is processed for, with the scan items recorded on it.
 */
public class WorkItem
{
    public String ImageIdentity_Tag;
    public WeighBridgeContract weighbridgeContract;
    public CaseContract caseContract;
    public final List<Object[]> scanItems = new ArrayList<>();

    public void addScanItem(String action, String detail, String exception, int value1, int value2)
    {
        // Each item is an untyped array in the order action, detail, exception, value1, value2,
        // with the ints boxed; the tests read index 0 as the action and index 2 as the exception.
        scanItems.add(new Object[]{action, detail, exception, value1, value2});
    }
}
