package mediasource;

/** Stand-in for ExoPlayer's LoadEventInfo under the name the copies use: the loaded URI and bytes. */
public class LoadDetails {
    public final android.net.Uri uri;
    public final long bytesLoaded;

    public LoadDetails(android.net.Uri uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
