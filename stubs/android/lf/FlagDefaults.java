package lf;

import java.util.Collections;
import java.util.List;

/** Stand-in for a flag defaults list under the name R8 merged it into. */
public final class FlagDefaults {
    public static final List<Object> values = Collections.emptyList();

    private FlagDefaults() {
    }
}
