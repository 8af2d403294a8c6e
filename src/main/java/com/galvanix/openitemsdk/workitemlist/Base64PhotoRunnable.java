/*
 * Runs on the UI thread to start a Glide load of the decoded bytes into the activity's identity
 * ImageView, with Base64PhotoRequestListener reporting the result.
 */
package com.galvanix.openitemsdk.workitemlist;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.SingleEmitter;

class Base64PhotoRunnable implements Runnable
{
    final LoadIdentityPhotoSource parent;
    final byte[] imageBytes;
    /**
     * This is a raw-typed emitter that the listener reaches through this object to complete the
     * Single.
     */
    final SingleEmitter emitter;

    Base64PhotoRunnable(LoadIdentityPhotoSource parent, byte[] imageBytes, SingleEmitter emitter)
    {
        this.parent = parent;
        this.imageBytes = imageBytes;
        this.emitter = emitter;
    }

    @Override
    public void run()
    {
        Glide.with(parent.context)
                .load(imageBytes)
                .asBitmap()
                .listener(new Base64PhotoRequestListener(this))
                .into(parent.activity.ivIdentity);
    }
}
