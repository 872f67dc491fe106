package app.measurement;

import android.net.Uri;

/** Stand-in for the GMS phenotype flag factory of a config URI (an R8-merged internal). */
public class UriFlagFactory {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean disableBypassPhenotypeForDebug;

    public UriFlagFactory(Uri uri, boolean skipGservices, boolean disableBypassPhenotypeForDebug) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypassPhenotypeForDebug = disableBypassPhenotypeForDebug;
    }

    public Flag createFlag(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }
}
