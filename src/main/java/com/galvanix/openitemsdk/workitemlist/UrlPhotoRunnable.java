/*
 * Runs on the UI thread to start a Glide load of the image URL into the activity's identity
 * ImageView, with UrlPhotoRequestListener completing the stored emitter.
 */
package com.galvanix.openitemsdk.workitemlist;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.SingleEmitter;

class UrlPhotoRunnable implements Runnable
{
    final LoadIdentityPhotoSource parent;
    final SingleEmitter emitter;

    UrlPhotoRunnable(LoadIdentityPhotoSource parent, SingleEmitter emitter)
    {
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public void run()
    {
        Glide.with(parent.context)
                .load(parent.image)
                .asBitmap().listener(new UrlPhotoRequestListener(this))
                .into(parent.activity.ivIdentity);
    }
}
