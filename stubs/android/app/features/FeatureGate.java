package app.features;

/** Stand-in for the Facebook SDK's FeatureManager under the name the copies use. */
public final class FeatureGate {
    private FeatureGate() {
    }

    /** Told whether a feature is on. */
    public interface Callback {
        void onResult(boolean enabled);
    }
}
