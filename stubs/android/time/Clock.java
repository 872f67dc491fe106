package time;

/** Stand-in for datatransport's Clock under the name the copies use. */
public interface Clock {
    long getTime();
}
