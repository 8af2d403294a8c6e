/*
 * Adds a URL that toString returns, so formatting the source as text gives the URL rather than the
 * tag.
 */
package com.garbezo.openitemcore.lib.coms.image.sources;

import com.garbezo.openitemcore.lib.coms.image.ImageSource;

/**
 * An image loaded from a URL.
 */
public class UriImageSource extends ImageSource {
    private final String mUrl;

    public UriImageSource(String tag, String url) {
        super(tag);
        mUrl = url;
    }

    @Override
    public String toString() {
        return mUrl;
    }
}
