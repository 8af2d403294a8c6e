/*
 * Reports whether an activity is absent or already closing, so that callers can skip UI work on
 * it.
 */
package com.galvanix.openitemsdk.helpers;

import android.app.Activity;

public class UIHelper
{
    public static boolean isFinishingOrNull(Activity activity)
    {
        return activity == null || activity.isFinishing();
    }
}
