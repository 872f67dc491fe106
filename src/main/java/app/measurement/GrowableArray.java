package app.measurement;

/**
 * Holder for an object array that starts at capacity four, a count of used slots, and a boolean
 * marker.
 */
public class GrowableArray {
    public Object[] data = new Object[4];
    public int size = 0;
    public boolean dirty;
}
