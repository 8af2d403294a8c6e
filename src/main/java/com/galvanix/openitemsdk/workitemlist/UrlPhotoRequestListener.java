/*
 * Receives the result of a Glide load of the photo URL and settles the Single held by
 * UrlPhotoRunnable. An exception becomes onError, and a usable bitmap sets the work item's
 * identity tag and emits a bitmap biometric source.
 */
package com.galvanix.openitemsdk.workitemlist;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garbezo.openitemcore.lib.coms.biometrics.sources.BiometricBitmapSource;

class UrlPhotoRequestListener implements RequestListener<String, Bitmap>
{
    final UrlPhotoRunnable parent;

    UrlPhotoRequestListener(UrlPhotoRunnable parent)
    {
        this.parent = parent;
    }

    @Override
    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource)
    {
        parent.emitter.onError(e);
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        // A null or recycled bitmap emits nothing and leaves the Single pending. Returning false
        // lets Glide still deliver the bitmap to the ImageView.
        if(resource != null && !resource.isRecycled())
        {
            parent.parent.workItem.ImageIdentity_Tag = parent.parent.source.getTAG();
            parent.emitter.onSuccess(new BiometricBitmapSource(parent.parent.source.getTAG(), resource));
        }
        return false;
    }
}
