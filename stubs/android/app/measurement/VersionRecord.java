package app.measurement;

/** Stand-in for a GMS measurement version record (an R8-merged internal). */
public class VersionRecord {
    public long version;
}
