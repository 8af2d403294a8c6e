/*
 * One lazily created shared instance: log goes to logcat at info level, and recordException goes
 * at error level with the stack trace, both under the tag Crashlytics, where the tests read them
 * back.
 */
package com.galvanix.openitemsdk.utils;

import android.util.Log;

/**
 * Crash reporting. No crash-reporting service can be had here, so both calls write to logcat.
 */
public class Crashlytics
{
    private static final String TAG = "Crashlytics";
    private static Crashlytics instance;

    public static Crashlytics getInstance()
    {
        if(instance == null)
        {
            instance = new Crashlytics();
        }
        return instance;
    }

    public void log(String message)
    {
        Log.i(TAG, message);
    }

    public void recordException(Exception e)
    {
        Log.e(TAG, "Recorded exception", e);
    }
}
