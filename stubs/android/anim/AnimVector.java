package anim;

/** Stand-in for Compose's AnimationVector under the name the copies use. */
public class AnimVector {
    public final float[] values;

    public AnimVector(float... values) {
        this.values = values;
    }
}
