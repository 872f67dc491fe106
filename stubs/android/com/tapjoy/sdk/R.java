// Stand-in for the Tapjoy SDK's resource class (see ../Tapjoy.java): the strings the app takes
// from it point at the app's own resources of the same name.
package com.tapjoy.sdk;

public final class R {
    public static final class string {
        public static final int settings = com.ralravio.tokyocatch.R.string.settings;
    }
}
