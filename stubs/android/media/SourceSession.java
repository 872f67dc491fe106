package media;

/** Stand-in for a media source session under the name the copies use. */
public class SourceSession implements SourceController.Listener {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
