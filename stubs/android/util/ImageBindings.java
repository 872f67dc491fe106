package util;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

/** Stand-in for the R8-merged static helpers under this name that the Glide loader copies call: hands on to Glide. */
public final class ImageBindings {
    private ImageBindings() {
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
