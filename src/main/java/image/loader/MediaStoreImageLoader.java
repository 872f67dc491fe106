/*
 * Glide loader that serves thumbnails of media-store images, skipping any URI with a video path
 * segment. Load data is built only for small concrete sizes; for larger or unspecified sizes
 * buildLoadData returns null, leaving the URI to other loaders. The loader keeps the application
 * context, not the one passed in, so it does not hold on to an Activity.
 */
package image.loader;

import util.ImageBindings;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import load.Options;

import mediastore.ThumbFetcher;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

import signature.ObjectKey;

public final class MediaStoreImageLoader implements ModelLoader {
    public final Context context;

    public MediaStoreImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return ImageBindings.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        boolean isThumbnailSize = false;
        // Integer.MIN_VALUE is not a concrete size; for example 300x200 qualifies, while 600x200
        // or 300x400 returns null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            isThumbnailSize = true;
        }
        // The URI itself, wrapped in ObjectKey, is the cache key; thumbnails come through
        // ThumbFetcher with an image thumbnail query on the content resolver.
        return isThumbnailSize ? new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.build(context, uri, new ThumbFetcher.ImageThumbnailQuery(context.getContentResolver()))) : null;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreImageLoader(this.context);
        }
    }
}
