package app.decoding;

/** Stand-in for an ExoPlayer decoder frame filter under the name the copies use. */
public final class FrameDecoder {
    private FrameDecoder() {
    }

    /** Whether a frame of the given geometry is accepted. */
    public interface FrameFilter {
        boolean accepts(int width, int height, int stride, int format, int rotation);
    }
}
