package com.garbezo.openitemcore.lib.coms.biometrics.sources;

/**
 * An immutable pair of source tag and Base64 image text, which the identity-photo load returns
 * when the image comes as Base64 rather than a URL.
 */
public class BiometricBase64Source implements IBiometricSource {
    private final String mTAG;
    private final String mBase64;

    public BiometricBase64Source(String tag, String base64) {
        mTAG = tag;
        mBase64 = base64;
    }

    @Override
    public String getTAG() {
        return mTAG;
    }

    public String getBase64() {
        return mBase64;
    }
}
