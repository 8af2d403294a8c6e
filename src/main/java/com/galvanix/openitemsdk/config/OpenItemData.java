/*
 * One lazily created shared instance carries the current work item and the principal ID between
 * screens; the tests set both on it before they build an activity.
 */
package com.galvanix.openitemsdk.config;

import com.galvanix.openitemsdk.workitemlist.WorkItem;

/**
 * The data the app shares between screens: the logged-in principal and the current work item.
 */
public class OpenItemData
{
    private static OpenItemData instance;

    public WorkItem currentWorkItem;
    private String principalID;

    public static OpenItemData getInstance()
    {
        if(instance == null)
        {
            instance = new OpenItemData();
        }
        return instance;
    }

    public String getPrincipalID()
    {
        return principalID;
    }

    public void setPrincipalID(String principalID)
    {
        this.principalID = principalID;
    }
}
