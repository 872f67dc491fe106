package com.stripe.android;

/** Stand-in for stripe-android's R: the RecyclerView attributes it re-exports, as the recyclerview library's R gives them. */
public final class R {
    private R() {
    }

    /** Attributes. */
    public static final class attr {
        public static final int fastScrollEnabled = androidx.recyclerview.R.attr.fastScrollEnabled;
        public static final int fastScrollHorizontalThumbDrawable = androidx.recyclerview.R.attr.fastScrollHorizontalThumbDrawable;
        public static final int fastScrollHorizontalTrackDrawable = androidx.recyclerview.R.attr.fastScrollHorizontalTrackDrawable;
        public static final int fastScrollVerticalThumbDrawable = androidx.recyclerview.R.attr.fastScrollVerticalThumbDrawable;
        public static final int fastScrollVerticalTrackDrawable = androidx.recyclerview.R.attr.fastScrollVerticalTrackDrawable;
        public static final int layoutManager = androidx.recyclerview.R.attr.layoutManager;
        public static final int reverseLayout = androidx.recyclerview.R.attr.reverseLayout;
        public static final int spanCount = androidx.recyclerview.R.attr.spanCount;
        public static final int stackFromEnd = androidx.recyclerview.R.attr.stackFromEnd;

        private attr() {
        }
    }
}
