package app.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for GMS measurement's script function (an R8-merged internal): a named callable with properties. */
public abstract class ScriptFunction extends ScriptValue {
    public final String name;
    public final Map<String, ScriptValue> properties = new HashMap<>();

    protected ScriptFunction(String name) {
        super(name);
        this.name = name;
    }

    public void setProperty(String key, ScriptValue value) {
        properties.put(key, value);
    }

    public abstract ScriptValue call(androidx.fragment.app.k0_2 evaluator, List arguments);
}
