package app.media.tracks;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for ExoPlayer's TrackGroup as a parcelable, under the name the copies use. */
public class TrackGroupItem implements Parcelable {
    public final String id;

    public TrackGroupItem(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id is written to the parcel and read back in createFromParcel, while
        // ExoPlayer's TrackGroup also carries its track formats.
        dest.writeString(id);
    }

    public static final Creator<TrackGroupItem> CREATOR = new Creator<TrackGroupItem>() {
        @Override
        public TrackGroupItem createFromParcel(Parcel source) {
            return new TrackGroupItem(source.readString());
        }

        @Override
        public TrackGroupItem[] newArray(int size) {
            return new TrackGroupItem[size];
        }
    };
}
