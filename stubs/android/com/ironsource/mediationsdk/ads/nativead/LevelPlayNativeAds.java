package com.ironsource.mediationsdk.ads.nativead;

import java.lang.reflect.Field;

/** Stand-in for the listener field of LevelPlayNativeAd that R8 made reachable to the merged dispatcher: reads ironSource's private field. */
public final class LevelPlayNativeAds {
    private LevelPlayNativeAds() {
    }

    public static LevelPlayNativeAdListener listenerOf(LevelPlayNativeAd ad) {
        try {
            Field field = LevelPlayNativeAd.class.getDeclaredField("c");
            field.setAccessible(true);
            return (LevelPlayNativeAdListener) field.get(ad);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
