/*
 * An immutable pair of the characteristic UUID text that was used and the raw reply bytes; the
 * UUID lets a follow-up trigger reach the same characteristic.
 */
package com.garbezo.openitemcore.lib.coms.bluetooth.events;

/**
 * The access point's reply to a trigger, read from the controller's characteristic.
 */
public class TriggerEvent {
    private final String mControllerUuid;
    private final byte[] mReply;

    public TriggerEvent(String controllerUuid, byte[] reply) {
        mControllerUuid = controllerUuid;
        mReply = reply;
    }

    public String getControllerUuid() {
        return mControllerUuid;
    }

    /**
     * Returns the array itself, so a caller that changes it changes this event.
     */
    public byte[] getReply() {
        return mReply;
    }
}
