package anim;

/** Stand-in for Compose's VectorizedAnimationSpec under the name the copies use. */
public interface VectorSpec {
    long durationOf(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector valueAt(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
