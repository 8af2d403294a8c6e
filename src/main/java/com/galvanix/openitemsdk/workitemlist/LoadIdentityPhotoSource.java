/*
 * Supplies the identity photo as a Single. On subscribe it records a scan item, then posts a Glide
 * load to the UI thread. The load uses the URL when the source is a UriImageSource, and otherwise
 * uses bytes decoded from Base64. The Single finishes only when the posted runnable's listener
 * completes the emitter.
 */
package com.galvanix.openitemsdk.workitemlist;

import android.content.Context;
import android.util.Base64;

import com.garbezo.openitemcore.lib.coms.biometrics.sources.IBiometricSource;
import com.garbezo.openitemcore.lib.coms.image.ImageSource;
import com.garbezo.openitemcore.lib.coms.image.sources.UriImageSource;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

class LoadIdentityPhotoSource implements SingleOnSubscribe<IBiometricSource>
{
    final AccessTransactionActivity activity;
    final ImageSource source;
    final WorkItem workItem;
    final Context context;
    /**
     * This holds either the URL or the Base64 text, depending on the type of source.
     */
    final String image;

    LoadIdentityPhotoSource(AccessTransactionActivity activity, ImageSource source, WorkItem workItem, Context context, String image)
    {
        this.activity = activity;
        this.source = source;
        this.workItem = workItem;
        this.context = context;
        this.image = image;
    }

    @Override
    public void subscribe(SingleEmitter<IBiometricSource> emitter) throws Throwable
    {
        if(source instanceof UriImageSource)
        {
            workItem.addScanItem("loadIdentityPhoto", "Url: " + source, "", 0, 0);
            activity.runOnUiThread(new UrlPhotoRunnable(this, emitter));
        }
        else
        {
            workItem.addScanItem("loadIdentityPhoto", "Base64: " + source, "", 0, 0);
            // Decoding runs on the subscribing thread, before the UI post. Malformed Base64 makes
            // decode throw, and that exception becomes the Single's error.
            byte[] imageBytes = Base64.decode(image, Base64.DEFAULT);
            activity.runOnUiThread(new Base64PhotoRunnable(this, imageBytes, emitter));
        }
    }
}
