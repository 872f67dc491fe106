package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's MediaItem under its R8 name, as the copies pass it along. */
public class s_2 {
    /** Stand-in for MediaItem.RequestMetadata: the media URI, search query and extras. */
    public static class h_2 extends f_2 {
        public final android.net.Uri mediaUri;
        public final String searchQuery;
        public final android.os.Bundle extras;

        public h_2(a_2 builder) {
            this.mediaUri = builder.a;
            this.searchQuery = builder.b;
            this.extras = builder.c;
        }

        /** The bundle key of a field: its number in base 36. */
        public static String a(int field) {
            return Integer.toString(field, 36);
        }

        /** Builds request metadata. */
        public static class a_2 {
            public android.net.Uri a;
            public String b;
            public android.os.Bundle c;
        }
    }
}
