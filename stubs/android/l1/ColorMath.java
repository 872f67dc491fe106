package l1;

/** Stand-in for Compose's Color.luminance under the name R8 merged it into: relative luminance of an sRGB color. */
public final class ColorMath {
    private ColorMath() {
    }

    public static float luminance(long packedColor) {
        // This assumes sRGB in the high bits for every color space, while Compose decodes each
        // space.
        int argb = (int) (packedColor >>> 32);
        double r = linear(((argb >> 16) & 0xff) / 255.0);
        double g = linear(((argb >> 8) & 0xff) / 255.0);
        double b = linear((argb & 0xff) / 255.0);
        return (float) (0.2126 * r + 0.7152 * g + 0.0722 * b);
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }
}
