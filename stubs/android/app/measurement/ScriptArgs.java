package app.measurement;

import java.util.List;

/** Stand-in for GMS measurement's script argument checks (an R8-merged internal). */
public final class ScriptArgs {
    private ScriptArgs() {
    }

    public static void checkMinArgs(String name, int min, List arguments) {
        if (arguments.size() < min) {
            throw new IllegalArgumentException(name + " requires at least " + min + " parameters");
        }
    }

    public static int toInt(Double value) {
        if (value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return (int) (value > 0 ? Math.floor(value) : Math.ceil(value));
    }
}
