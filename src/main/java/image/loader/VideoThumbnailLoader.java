/*
 * Glide loader for thumbnails of media-store videos, the counterpart of the image loader: it
 * accepts only URIs with a video path segment. Load data is built only for concrete sizes up to
 * 512 wide and 384 high when the VideoDecoder target frame option equals -1. In every other case
 * buildLoadData returns null, leaving the request to other loaders.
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

import decoder.VideoDecoder;

import signature.ObjectKey;

public final class VideoThumbnailLoader implements ModelLoader {
    public final Context context;

    public VideoThumbnailLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return ImageBindings.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri uri = (Uri) obj;
        // Integer.MIN_VALUE is not a concrete size; for example 400x300 passes this check, while
        // 640x480 returns null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // Only thumbnail-sized requests for the default frame are served from the media store.
            Long frame = options.get(VideoDecoder.TARGET_FRAME);
            // A missing frame option or any other frame, such as 1000, returns null.
            if (frame != null && frame.longValue() == -1L) {
                // Keyed by the URI alone, with thumbnails fetched through a video thumbnail query
                // on the application context's content resolver.
                return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.build(this.context, uri, new ThumbFetcher.VideoThumbnailQuery(this.context.getContentResolver())));
            }
        }
        return null;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoThumbnailLoader(this.context);
        }
    }
}
