package app.measurement;

/** Stand-in for a snapshot of a GMS measurement version (an R8-merged internal). */
public class VersionSnapshot {
    public final long version;

    public VersionSnapshot(long version) {
        this.version = version;
    }
}
