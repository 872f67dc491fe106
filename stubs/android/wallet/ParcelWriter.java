package wallet;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for GMS's parcel writer as the wallet client uses it: a presence flag, then the value. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
