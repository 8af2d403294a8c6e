package com.garbezo.openitemcore.lib.coms.bluetooth.exceptions;

/**
 * No registered controller supports the device's name.
 */
public class UnsupportedBluetoothRemoteException extends Exception {
}
