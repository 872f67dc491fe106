package mediastore;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/** Stand-in for Glide's ThumbFetcher under the package R8 gave it: hands on to the real image or video fetcher. */
public final class ThumbFetcher {
    private ThumbFetcher() {
    }

    public static com.bumptech.glide.load.data.mediastore.ThumbFetcher build(Context context, Uri uri, ThumbnailQuery query) {
        return query instanceof VideoThumbnailQuery
                ? com.bumptech.glide.load.data.mediastore.ThumbFetcher.buildVideoFetcher(context, uri)
                : com.bumptech.glide.load.data.mediastore.ThumbFetcher.buildImageFetcher(context, uri);
    }

    /** Where thumbnails are looked up. */
    public abstract static class ThumbnailQuery {
        public final ContentResolver contentResolver;

        ThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }
    }

    /** Image thumbnails. */
    public static final class ImageThumbnailQuery extends ThumbnailQuery {
        public ImageThumbnailQuery(ContentResolver contentResolver) {
            super(contentResolver);
        }
    }

    /** Video thumbnails. */
    public static final class VideoThumbnailQuery extends ThumbnailQuery {
        public VideoThumbnailQuery(ContentResolver contentResolver) {
            super(contentResolver);
        }
    }
}
