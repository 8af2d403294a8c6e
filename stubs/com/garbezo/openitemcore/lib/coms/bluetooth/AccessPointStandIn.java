// Stand-in for the Bluetooth access point, a device this machine lacks: an RxBleDevice with a name
// and a MAC address whose connection keeps what is written to each characteristic and returns it
// when that characteristic is read, as a GATT characteristic does. Only the members that the
// controllers call are served.
package com.garbezo.openitemcore.lib.coms.bluetooth;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

public class AccessPointStandIn {

    public static RxBleDevice create(String name, String macAddress) {
        Map<Object, byte[]> characteristics = new HashMap<>();
        RxBleConnection connection = proxy(RxBleConnection.class, (self, method, args) -> {
            switch (method.getName()) {
                case "writeCharacteristic":
                    characteristics.put(args[0], (byte[]) args[1]);
                    return Single.just(args[1]);
                case "readCharacteristic":
                    return Single.just(characteristics.getOrDefault(args[0], new byte[0]));
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        });
        return proxy(RxBleDevice.class, (self, method, args) -> {
            switch (method.getName()) {
                case "getName":
                    return name;
                case "getMacAddress":
                    return macAddress;
                case "establishConnection":
                    // Emits the connection and completes at once, whereas an RxAndroidBle
                    // connection observable stays open until it is disposed.
                    return Observable.just(connection);
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        });
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
