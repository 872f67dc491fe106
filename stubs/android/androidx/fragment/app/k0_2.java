package androidx.fragment.app;

import app.measurement.ScriptValue;

/** Stand-in for GMS measurement's script evaluator under the R8-merged name androidx.fragment.app.k0_2: evaluates a value. */
public class k0_2 {
    public ScriptValue l(ScriptValue value) {
        return value;
    }
}
