/*
 * Tests the combined BluetoothAPController against AccessPointStandIn devices, which return what
 * was last written to a characteristic. Each reply text therefore equals the request that was
 * sent, so the tests check the request format and the version that the device name selects.
 */
package com.garbezo.openitemcore.lib.coms.bluetooth.controller;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.garbezo.openitemcore.lib.coms.bluetooth.AccessPointStandIn;
import com.garbezo.openitemcore.lib.coms.bluetooth.events.TriggerEvent;
import com.garbezo.openitemcore.lib.coms.bluetooth.exceptions.UnsupportedBluetoothRemoteException;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BluetoothAPControllerTest {
    private static final String CHARACTERISTIC = "0a1b2c3d-0000-4000-8000-000000000001";

    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * A new combined controller for each test instance.
     */
    private final BluetoothAPController mController = BluetoothAPController.init(mContext);

    private static String text(TriggerEvent event) {
        return new String(event.getReply(), StandardCharsets.UTF_8);
    }

    @Test
    public void triggersThroughTheControllerForTheDeviceName() throws Exception {
        RxBleDevice v2Device = AccessPointStandIn.create("AP2-Gate", "00:11:22:33:44:55");
        ScanResult scanResult = new ScanResult(v2Device, -50, 0, null, null, null);
        // A null RxBleClient suffices, because the exchange uses only the device.
        TriggerEvent v2 = mController.trigger(mContext, null, "org", "jane", "secret", 7, 1, "open",
                CHARACTERISTIC, "C1", scanResult).blockingGet();
        // The name AP2-Gate selects version 2, so the request begins with 2;.
        assertEquals("2;org;jane;secret;7;1;open;C1", text(v2));

        RxBleDevice v1Device = AccessPointStandIn.create("AP-Gate", "00:11:22:33:44:66");
        TriggerEvent v1 = mController.trigger(mContext, null, "org", "jane", "secret", 7, 1, "open",
                CHARACTERISTIC, "C1", 5, v1Device).blockingGet();
        // AP-Gate lacks the AP2 prefix and gets version 1; the explicit timeout of 5 is used here.
        assertEquals("1;org;jane;secret;7;1;open;C1", text(v1));
        assertEquals(CHARACTERISTIC, v1.getControllerUuid());
    }

    @Test
    public void unknownDeviceGivesErrorSingle() throws Exception {
        RxBleDevice device = AccessPointStandIn.create("Speaker", "00:11:22:33:44:77");
        // Speaker matches no prefix, and the failure comes as the Single's error rather than as a
        // throw.
        mController.trigger(mContext, null, "org", "jane", "secret", 7, 1, "open",
                CHARACTERISTIC, "C1", 5, device).test().assertError(UnsupportedBluetoothRemoteException.class);
    }

    @Test
    public void thirdTriggerWritesInputData() throws Exception {
        RxBleDevice device = AccessPointStandIn.create("AP2-Gate", "00:11:22:33:44:55");
        // The earlier event supplies only the characteristic; its empty reply plays no part.
        TriggerEvent event = mController.trigger(null, new TriggerEvent(CHARACTERISTIC, new byte[0]),
                device, "pin:4711".getBytes(StandardCharsets.UTF_8)).blockingGet();
        // The input bytes are written as given and read straight back.
        assertEquals("pin:4711", text(event));
    }

    @Test
    public void scanFiltersAreV2ThenV1() {
        List<ScanFilter> filters = mController.getScanFilters();
        // One filter per version, with V2 first.
        assertEquals(2, filters.size());
        assertEquals(BluetoothAPControllerV2.init(mContext).getScanFilters().get(0).getServiceUuid(), filters.get(0).getServiceUuid());
        assertEquals(BluetoothAPControllerV1.init(mContext).getScanFilters().get(0).getServiceUuid(), filters.get(1).getServiceUuid());
    }
}
