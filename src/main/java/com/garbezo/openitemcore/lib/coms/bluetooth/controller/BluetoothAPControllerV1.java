/*
 * Builds a request by joining the credentials and operation fields with semicolons, encoded as
 * UTF-8, and sends it over one BLE exchange; the reply is wrapped together with the characteristic
 * UUID in a TriggerEvent. The protocol version, device-name prefix and advertised service UUID are
 * fixed per instance by the protected constructor, which V2 reuses with its own values. Both
 * trigger overloads that take credentials build the same request, and the third overload resends
 * raw bytes to the UUID kept in an earlier event.
 */
package com.garbezo.openitemcore.lib.coms.bluetooth.controller;

import android.content.Context;
import android.os.ParcelUuid;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.garbezo.openitemcore.lib.coms.bluetooth.events.TriggerEvent;

import io.reactivex.Single;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Version 1 of the access point's protocol: serves devices whose name begins with "AP". The
 * request is written to the controller's characteristic and the reply is read back from it.
 */
public class BluetoothAPControllerV1 implements IBluetoothAPController {

    /**
     * In seconds; used by the scan-result overload and the raw-bytes overload, which take no
     * timeout of their own.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    private final int mVersion;
    private final String mNamePrefix;
    private final ParcelUuid mServiceUuid;

    protected BluetoothAPControllerV1(int version, String namePrefix, String serviceUuid) {
        mVersion = version;
        mNamePrefix = namePrefix;
        // ParcelUuid.fromString throws IllegalArgumentException on malformed text, so a bad
        // service UUID fails when the instance is built.
        mServiceUuid = ParcelUuid.fromString(serviceUuid);
    }

    /**
     * Each call builds a new instance with version 1, name prefix AP and the V1 service UUID.
     */
    public static BluetoothAPControllerV1 init(Context context) {
        return new BluetoothAPControllerV1(1, "AP", "2c45a91c-165e-4a8c-986e-950ae9a05c21");
    }

    @Override
    public boolean supports(String deviceName) {
        // The match is case-sensitive, and a null name gives false. AP2-Gate also starts with AP,
        // so a V2 device passes this check too, and the controller chosen depends on the order in
        // which a caller asks.
        return deviceName != null && deviceName.startsWith(mNamePrefix);
    }

    @Override
    public Single<TriggerEvent> trigger(Context context, RxBleClient rxBleClient, String organization, String username, String password, int siteId, int opType, String opData, String controllerUuid, String controllerCode, ScanResult scanResult) {
        // Takes the device from the scan result and applies DEFAULT_TIMEOUT.
        return trigger(context, rxBleClient, organization, username, password, siteId, opType, opData, controllerUuid, controllerCode, DEFAULT_TIMEOUT, scanResult.getBleDevice());
    }

    @Override
    public Single<TriggerEvent> trigger(Context context, RxBleClient rxBleClient, String organization, String username, String password, int siteId, int opType, String opData, String controllerUuid, String controllerCode, int timeout, RxBleDevice rxBleDevice) {
        // Example: version 1 with org, jane, secret, 7, 1, open and C1 gives
        // 1;org;jane;secret;7;1;open;C1. The controller UUID is not part of the request, and a
        // null field appears as the text null.
        String request = mVersion + ";" + organization + ";" + username + ";" + password + ";" + siteId + ";" + opType + ";" + opData + ";" + controllerCode;
        return exchange(rxBleDevice, controllerUuid, request.getBytes(StandardCharsets.UTF_8), timeout);
    }

    @Override
    public Single<TriggerEvent> trigger(RxBleClient rxBleClient, TriggerEvent triggerEvent, RxBleDevice rxBleDevice, byte[] inputData) {
        // The characteristic comes from the earlier event, and the bytes go out exactly as given.
        return exchange(rxBleDevice, triggerEvent.getControllerUuid(), inputData, DEFAULT_TIMEOUT);
    }

    /**
     * Connects, writes data to the controller's characteristic and reads the device's reply from
     * it; the connection is closed once the reply is read.
     */
    private Single<TriggerEvent> exchange(RxBleDevice rxBleDevice, String controllerUuid, byte[] data, int timeout) {
        // UUID.fromString throws IllegalArgumentException on malformed text; this happens
        // synchronously in trigger, before any Single exists.
        UUID characteristic = UUID.fromString(controllerUuid);
        // establishConnection(false) connects directly instead of waiting to auto-connect. The
        // read is chained after the write so that it sees the written value. firstOrError takes
        // the one reply and disposes the connection observable, which ends the connection. The
        // timeout covers connect, write and read together and fails with a TimeoutException.
        return rxBleDevice.establishConnection(false)
                .flatMapSingle(connection -> connection.writeCharacteristic(characteristic, data)
                        .flatMap(written -> connection.readCharacteristic(characteristic)))
                .firstOrError()
                .timeout(timeout, TimeUnit.SECONDS)
                .map(reply -> new TriggerEvent(controllerUuid, reply));
    }

    @Override
    public List<ScanFilter> getScanFilters() {
        // One filter on the service UUID, so a scan matches devices that advertise it whatever
        // their name.
        return Collections.singletonList(new ScanFilter.Builder().setServiceUuid(mServiceUuid).build());
    }
}
