/*
 * Turns each bundle into an item with the creator, keeping list order, and wraps the results.
 */
package util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.m0_2;

/** Stand-in for ExoPlayer's BundleableUtil under the package R8 gave it. */
public final class BundleUtil {
    private BundleUtil() {
    }

    public static <T> m0_2<T> fromBundleList(com.google.android.exoplayer2.f_2.a_2 creator, List<Bundle> bundles) {
        List<T> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            @SuppressWarnings("unchecked")
            T item = (T) creator.f(bundle);
            items.add(item);
        }
        return new m0_2<>(items);
    }
}
