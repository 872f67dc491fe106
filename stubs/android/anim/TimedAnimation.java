package anim;

/** Stand-in for Compose's Animation under the name the copies use. */
public interface TimedAnimation {
    long durationNanos();
}
