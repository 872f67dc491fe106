package decoder;

/** Stand-in for ExoPlayer's DecoderCounters under the package R8 gave it. */
public class DecoderCounters {
    public int renderedOutputBufferCount;
}
