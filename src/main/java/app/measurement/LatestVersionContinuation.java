/*
 * Callable that, when run, snapshots the version the given VersionRecord holds at call time rather
 * than at construction.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class LatestVersionContinuation implements Callable {
    public final VersionRecord source;

    @Override
    public final Object call() {
        VersionRecord source = this.source;
        return new VersionSnapshot(source.version);
    }

    public LatestVersionContinuation(VersionRecord source) {
        this.source = source;
    }
}
