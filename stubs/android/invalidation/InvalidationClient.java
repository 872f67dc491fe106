package invalidation;

/** Stand-in for Room's MultiInstanceInvalidationClient under the name the copies use. */
public class InvalidationClient {
    public InvalidationService service;
    public int clientId;
    public Object callback;
    public String name;
    public ChangeTracker tracker = new ChangeTracker();
    public ChangeTracker.ChangeObserver observer;
}
