package core;

/** Stand-in for the Facebook SDK's FeatureManager under the name the copies use. */
public final class FeatureManager {
    private FeatureManager() {
    }

    /** Told whether a feature is on. */
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
