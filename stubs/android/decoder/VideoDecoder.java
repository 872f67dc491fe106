package decoder;

import load.Option;

/** Stand-in for Glide's VideoDecoder under the package R8 gave it: the frame-to-decode option. */
public final class VideoDecoder {
    /**
     * A memory option here; Glide's is a disk option.
     */
    public static final Option<Long> TARGET_FRAME = Option.memory(-1L, "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame");

    private VideoDecoder() {
    }
}
