package decoder;

/** Stand-in for ExoPlayer's DecoderCounters under the name the copies use. */
public class DecoderStats {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
