package mediautil;

/**
 * Stand-in for ExoPlayer's Format with the field names R8 gave it: label b, language c, role
 * flags e, bitrate h, codecs i, sample MIME type l, width q, height r, channel count y, sample
 * rate z.
 */
public class Format {
    public static final int NO_VALUE = -1;

    public String b;
    public String c;
    public int e;
    public int h = NO_VALUE;
    public String i;
    public String l;
    public int q = NO_VALUE;
    public int r = NO_VALUE;
    public int y = NO_VALUE;
    public int z = NO_VALUE;
}
