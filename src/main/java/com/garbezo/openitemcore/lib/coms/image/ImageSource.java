/*
 * A base type that holds only a tag; after a load, the tag becomes the work item's identity image
 * tag.
 */
package com.garbezo.openitemcore.lib.coms.image;

/**
 * Where an image comes from, named by its tag. Any source other than a UriImageSource holds its
 * image as Base64 text.
 */
public class ImageSource {
    private final String mTAG;

    public ImageSource(String tag) {
        mTAG = tag;
    }

    public String getTAG() {
        return mTAG;
    }
}
