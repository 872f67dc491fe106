package com.ironsource.environment;

import android.content.Context;

/** Stand-in for the ironSource SDK's device-info helper (an R8-renamed internal): no advertising-id service here. */
public final class h_2 {
    private h_2() {
    }

    /** The advertising id: none, as no Play services id provider runs here. */
    public static String C(Context context) {
        return null;
    }

    /** Whether ad tracking is limited, as text: unknown here. */
    public static String D(Context context) {
        return null;
    }
}
