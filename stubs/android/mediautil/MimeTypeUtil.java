package mediautil;

import com.google.android.exoplayer2.util.MimeTypes;

/** Stand-in for ExoPlayer's MimeTypes under the name the copies use: hands on to the real MimeTypes. */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static int getTrackType(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }

    public static String getVideoMimeType(String codecs) {
        return MimeTypes.getVideoMediaMimeType(codecs);
    }

    public static String getAudioMimeType(String codecs) {
        return MimeTypes.getAudioMediaMimeType(codecs);
    }
}
