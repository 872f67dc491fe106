package app.extractor;

import android.net.Uri;

import java.util.Map;

/** Stand-in for ExoPlayer's ExtractorsFactory under the name the copies use. */
public interface ExtractorSource {
    StreamExtractor[] createExtractors();

    StreamExtractor[] createExtractors(Uri uri, Map responseHeaders);
}
