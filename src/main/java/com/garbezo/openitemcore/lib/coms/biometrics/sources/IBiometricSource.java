/*
 * Implemented by the Base64 and Bitmap sources; callers cast to reach the sample itself.
 */
package com.garbezo.openitemcore.lib.coms.biometrics.sources;

/**
 * A biometric sample, tagged with the source it came from.
 */
public interface IBiometricSource {
    String getTAG();
}
