package com.garbezo.openitemcore.lib.coms.biometrics.sources;

import android.graphics.Bitmap;

/**
 * An immutable pair of source tag and decoded Bitmap; a URL-loaded identity photo comes back as
 * one, and its bitmap is the same object the image view shows.
 */
public class BiometricBitmapSource implements IBiometricSource {
    private final String mTAG;
    private final Bitmap mBitmap;

    public BiometricBitmapSource(String tag, Bitmap bitmap) {
        mTAG = tag;
        mBitmap = bitmap;
    }

    @Override
    public String getTAG() {
        return mTAG;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
