/*
 * The contract for one protocol version: supports chooses by device name, getScanFilters supplies
 * the scan matching, and three trigger overloads send a request and deliver the reply as a Single.
 */
package com.garbezo.openitemcore.lib.coms.bluetooth.controller;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.garbezo.openitemcore.lib.coms.bluetooth.events.TriggerEvent;

import io.reactivex.Single;

import java.util.List;

/**
 * A controller for one version of the Bluetooth access point's protocol.
 */
public interface IBluetoothAPController {

    boolean supports(String deviceName);

    /**
     * Uses the device from the scan result; the implementation chooses the timeout.
     */
    Single<TriggerEvent> trigger(Context context, RxBleClient rxBleClient, String organization, String username, String password, int siteId, int opType, String opData, String controllerUuid, String controllerCode, ScanResult scanResult);

    /**
     * The timeout is the caller's, and the device is given directly.
     */
    Single<TriggerEvent> trigger(Context context, RxBleClient rxBleClient, String organization, String username, String password, int siteId, int opType, String opData, String controllerUuid, String controllerCode, int timeout, RxBleDevice rxBleDevice);

    /**
     * Follows up an earlier exchange, reusing its controller UUID and sending raw bytes.
     */
    Single<TriggerEvent> trigger(RxBleClient rxBleClient, TriggerEvent triggerEvent, RxBleDevice rxBleDevice, byte[] inputData);

    List<ScanFilter> getScanFilters();
}
