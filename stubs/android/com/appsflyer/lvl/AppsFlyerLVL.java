// Stand-in for the type that the AppsFlyer SDK names from its optional licence-verification add-on
// (AppsFlyerLVL), which this app does not ship. Only the listener type is here: the JVM must load
// it to load the SDK's classes that name it, where Android's runtime goes on without it. There is no
// checkLicense, so the SDK's call to it fails as on a device without the add-on, and the SDK goes on
// without a licence result.
package com.appsflyer.lvl;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** The answer of a licence check: never given here. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception exception);
    }
}
