/*
 * Receives the result of a Glide load of the decoded photo bytes and settles the Single held by
 * Base64PhotoRunnable. A load exception becomes onError, and a usable bitmap tags the work item
 * and emits a Base64 biometric source.
 */
package com.galvanix.openitemsdk.workitemlist;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garbezo.openitemcore.lib.coms.biometrics.sources.BiometricBase64Source;

class Base64PhotoRequestListener implements RequestListener<byte[], Bitmap>
{
    final Base64PhotoRunnable parent;

    Base64PhotoRequestListener(Base64PhotoRunnable parent)
    {
        this.parent = parent;
    }

    @Override
    public boolean onException(Exception e, byte[] model, Target<Bitmap> target, boolean isFirstResource)
    {
        parent.emitter.onError(e);
        // Returning false leaves the failure to Glide's default handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, byte[] model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        if(resource != null && !resource.isRecycled())
        {
            parent.parent.workItem.ImageIdentity_Tag = parent.parent.source.getTAG();
            // The emitted source carries the original Base64 string, not the decoded bitmap. A
            // null or recycled bitmap emits nothing and leaves the Single pending.
            parent.emitter.onSuccess(new BiometricBase64Source(parent.parent.source.getTAG(), parent.parent.image));
        }
        return false;
    }
}
