package video;

/** Stand-in for ExoPlayer's VideoSize under the name the copies use. */
public class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
