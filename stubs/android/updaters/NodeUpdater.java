package updaters;

import composition.ComposerImpl;

/** Stand-in for Compose's Updater.set under the name the copies use: records the value the setter got. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(ComposerImpl composer, Object value, Object setter) {
        // Never applies the setter, unlike Compose.
        composer.recordInt(value == null ? 0 : value.hashCode());
    }
}
