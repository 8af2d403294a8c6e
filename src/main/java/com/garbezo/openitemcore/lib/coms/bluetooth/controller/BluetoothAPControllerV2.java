/*
 * Changes only the constructor values to version 2, prefix AP2 and its own service UUID, so its
 * requests begin with 2;.
 */
package com.garbezo.openitemcore.lib.coms.bluetooth.controller;

import android.content.Context;

/**
 * Version 2 of the access point's protocol: serves devices whose name begins with "AP2", on its
 * own service UUID, with the same flow as version 1.
 */
public class BluetoothAPControllerV2 extends BluetoothAPControllerV1 {

    /**
     * Private, so init is the only way to get an instance.
     */
    private BluetoothAPControllerV2() {
        super(2, "AP2", "58713f43-e66c-4b45-9eac-09450f4d32a3");
    }

    public static BluetoothAPControllerV2 init(Context context) {
        return new BluetoothAPControllerV2();
    }
}
