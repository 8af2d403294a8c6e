/*
 * Routes Bluetooth trigger requests to one of two device controllers, V2 or V1, based on the
 * device name. getController asks each controller in list order whether it supports the name and
 * uses the first one that does. Each trigger overload wraps that lookup and the delegated call, so
 * any exception reaches the caller as a failed Single. getScanFilters merges every controller's
 * filters, so one scan can find devices for both.
 */
package com.garbezo.openitemcore.lib.coms.bluetooth.controller;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.garbezo.openitemcore.lib.coms.bluetooth.events.TriggerEvent;
import com.garbezo.openitemcore.lib.coms.bluetooth.exceptions.UnsupportedBluetoothRemoteException;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class BluetoothAPController {

    /**
     * Set by the first init call and reused after that; the public constructor still allows other
     * instances.
     */
    private static BluetoothAPController mInstance;
    private List<IBluetoothAPController> mControllers = new ArrayList<>();

    /**
     * V2 is added before V1, so V2 handles a device name whenever both controllers support it.
     */
    public BluetoothAPController(Context context) {
        mControllers.add(BluetoothAPControllerV2.init(context));
        mControllers.add(BluetoothAPControllerV1.init(context));
    }

    /**
     * Only the context from the first call is used; later calls return the cached instance and
     * ignore their context.
     */
    public static BluetoothAPController init(Context context) {
        if (mInstance==null)
            mInstance = new BluetoothAPController(context);
        return mInstance;
    }


    /**
     * Linear search in list order; if no controller supports the name, it throws
     * UnsupportedBluetoothRemoteException.
     */
    private IBluetoothAPController getController(String deviceName) throws UnsupportedBluetoothRemoteException {
        for (IBluetoothAPController controller: mControllers)
            if (controller.supports(deviceName)) return controller;
        throw new UnsupportedBluetoothRemoteException();
    }

    public Single<TriggerEvent> trigger(Context context, RxBleClient rxBleClient, String organization, String username, String password, int siteId, int opType, String opData, String controllerUuid, String controllerCode, ScanResult scanResult) throws UnsupportedBluetoothRemoteException {
        // An unsupported device or any exception thrown while the trigger is being set up is
        // caught and returned as Single.error, so the caller sees it as an error signal, not a
        // thrown exception.
        try {
            return getController(scanResult.getBleDevice().getName()).trigger(
                    context,
                    rxBleClient,
                    organization,
                    username,
                    password,
                    siteId,
                    opType,
                    opData,
                    controllerUuid,
                    controllerCode,
                    scanResult
            );
        } catch (Exception e) {
            return Single.error(e);
        }
    }

    /**
     * Same routing as the scan-result overload, but the name comes from the RxBleDevice and a
     * timeout is passed through to the controller.
     */
    public Single<TriggerEvent> trigger(Context context, RxBleClient rxBleClient, String organization, String username, String password, int siteId, int opType, String opData, String controllerUuid, String controllerCode, int timeout, RxBleDevice rxBleDevice) throws UnsupportedBluetoothRemoteException {
        try {
            return getController(rxBleDevice.getName()).trigger(
                    context,
                    rxBleClient,
                    organization,
                    username,
                    password,
                    siteId,
                    opType,
                    opData,
                    controllerUuid,
                    controllerCode,
                    timeout,
                    rxBleDevice
            );
        } catch (Exception e) {
            return Single.error(e);
        }
    }

    /**
     * Takes an existing TriggerEvent and raw input bytes instead of credentials; it picks the
     * controller by device name the same way.
     */
    public Single<TriggerEvent> trigger(RxBleClient rxBleClient, TriggerEvent triggerEvent, RxBleDevice rxBleDevice, byte[] inputData) throws UnsupportedBluetoothRemoteException {
        try {
            return getController(rxBleDevice.getName()).trigger(
                    rxBleClient,
                    triggerEvent,
                    rxBleDevice,
                    inputData);
        } catch (Exception e) {
            return Single.error(e);
        }
    }

    /**
     * Builds a new list on each call, with V2 filters before V1 filters; filters that appear in
     * both are not removed.
     */
    public List<ScanFilter> getScanFilters() {
        List<ScanFilter> scanFilters = new ArrayList<>();
        for (IBluetoothAPController controller : mControllers)
            scanFilters.addAll(controller.getScanFilters());
        return scanFilters;
    }

}
