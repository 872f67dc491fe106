package app.media.util;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ExoPlayer's BundleableUtil under the name the copies use: items made from bundles. */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static <T> List<T> fromBundles(Parcelable.Creator<T> creator, List<Bundle> bundles) {
        List<T> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            android.os.Parcel parcel = android.os.Parcel.obtain();
            try {
                // Hands the creator a parcel holding the whole bundle, where ExoPlayer's
                // BundleableUtil passes each bundle to the creator's fromBundle.
                parcel.writeBundle(bundle);
                parcel.setDataPosition(0);
                items.add(creator.createFromParcel(parcel));
            } finally {
                parcel.recycle();
            }
        }
        return items;
    }
}
