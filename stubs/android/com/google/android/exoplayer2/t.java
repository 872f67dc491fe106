package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's MediaMetadata under its R8 name: built from a_2's fields. */
public class t extends f_2 {
    public final a_2 values;

    public t(a_2 builder) {
        this.values = builder;
    }

    /** The bundle key of a field: its number in base 36. */
    public static String a(int field) {
        return Integer.toString(field, 36);
    }

    /** The metadata fields as R8 named them. */
    public static class a_2 {
        public CharSequence a, b, c, d, e, f, g, w, x, y, B, C, D;
        public b0_2 h, i;
        public byte[] j;
        public Integer k, m, n, o, q, r, s, u, v, z, A;
        public android.net.Uri l;
        public Boolean p;
        public Integer t;
        public android.os.Bundle E;
    }
}
