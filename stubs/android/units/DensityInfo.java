package units;

/** Stand-in for Compose's Density value under the name the copies use. */
public class DensityInfo {
    public final float density;

    public DensityInfo(float density) {
        this.density = density;
    }
}
