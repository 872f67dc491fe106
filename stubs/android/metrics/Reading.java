package metrics;

/** Stand-in for a Firebase Performance gauge reading under the name the copies use. */
public class Reading {
    public final long timestampMicros;

    public Reading(long timestampMicros) {
        this.timestampMicros = timestampMicros;
    }
}
