package review;

/** Stand-in for Play In-App Review's task under the name the copies use. */
public class ReviewTask {
    public boolean successful;
}
