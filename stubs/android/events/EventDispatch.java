package events;

/** Stand-in for an analytics event invoker under the name the copies use. */
public class EventDispatch {
    public final Object eventInfo;
    public final int kind;

    public EventDispatch(Object eventInfo, int kind) {
        this.eventInfo = eventInfo;
        this.kind = kind;
    }
}
