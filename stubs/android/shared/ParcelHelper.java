package shared;

import android.os.Parcel;

/** Stand-in for GMS's parcel helpers under the name the copies use. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void finish(Parcel parcel) {
        parcel.recycle();
    }
}
