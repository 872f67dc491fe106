package app.measurement;

import java.util.List;

/** Stand-in for GMS measurement's "silent" logger scope (an R8-merged internal): holds its own log function. */
public class SilentScope extends ScriptFunction {
    public SilentScope() {
        super("silent");
    }

    @Override
    public ScriptValue call(androidx.fragment.app.k0_2 evaluator, List arguments) {
        return ScriptValue.UNDEFINED;
    }
}
