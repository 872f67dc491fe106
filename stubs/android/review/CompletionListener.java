package review;

/** Stand-in for Play In-App Review's OnCompleteListener under the name the copies use. */
public interface CompletionListener {
    void onComplete(ReviewTask task);
}
