package app.media.event;

/** Stand-in for ExoPlayer's metadata event under the name the copies use. */
public class EventPayload {
}
