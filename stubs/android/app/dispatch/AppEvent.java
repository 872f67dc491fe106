package app.dispatch;

/** Stand-in for the Facebook SDK's AppEvent under the name R8 merged it into. */
public class AppEvent {
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
