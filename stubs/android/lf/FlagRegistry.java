package lf;

import java.util.Collections;
import java.util.List;

/** Stand-in for a GMS flag registry under the name R8 merged it into. */
public final class FlagRegistry {
    public static final List<Object> all = Collections.emptyList();

    private FlagRegistry() {
    }
}
