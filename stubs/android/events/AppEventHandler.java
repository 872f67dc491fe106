package events;

/** Stand-in for the Facebook SDK's app events handler under the name the copies use. */
public final class AppEventHandler {
    public static final AppEventHandler instance = new AppEventHandler();

    private AppEventHandler() {
    }
}
