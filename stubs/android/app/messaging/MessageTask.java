package app.messaging;

/** Stand-in for Firebase Messaging's task under the name the copies use. */
public final class MessageTask {
    private MessageTask() {
    }

    /** Told of the task's outcome. */
    public interface Callback {
    }
}
