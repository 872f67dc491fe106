package mediasource;

/** Stand-in for ExoPlayer's MediaLoadData under the name the copies use: the kind of data and track. */
public class LoadData {
    public final int dataType;
    public final int trackType;

    public LoadData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
