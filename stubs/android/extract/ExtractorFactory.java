package extract;

import android.net.Uri;

import java.util.Map;

/** Stand-in for ExoPlayer's ExtractorsFactory under the name the copies use. */
public interface ExtractorFactory {
    Extractor[] createExtractorsFor(Uri uri, Map responseHeaders);
}
