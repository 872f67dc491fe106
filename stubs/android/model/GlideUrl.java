package model;

import java.net.URL;

/** Stand-in for Glide's GlideUrl under the package R8 gave it: is the real GlideUrl. */
public class GlideUrl extends com.bumptech.glide.load.model.GlideUrl {
    public GlideUrl(URL url) {
        super(url);
    }
}
