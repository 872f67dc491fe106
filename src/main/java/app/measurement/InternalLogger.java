package app.measurement;

import java.util.List;
import logging.LogSink;

/**
 * Script-visible object named internal.logger whose properties hold log functions. There is a
 * top-level log, and the silent and unmonitored scopes each carry their own log. The three
 * LogFunction variants differ only in the two booleans they pass to the LogSink. Calling the
 * object itself does nothing and yields undefined.
 */
public final class InternalLogger extends ScriptFunction {
    public final LogSink logger;

    public InternalLogger(LogSink logger) {
        super("internal.logger");
        this.logger = logger;

        properties.put("log", new LogFunction(this, false, true));

        // The flag pairs are: top-level (false, true), silent (true, true), unmonitored (false,
        // false).
        properties.put("silent", new SilentScope());
        ((ScriptFunction) properties.get("silent")).setProperty("log", new LogFunction(this, true, true));

        properties.put("unmonitored", new UnmonitoredScope());
        ((ScriptFunction) properties.get("unmonitored")).setProperty("log", new LogFunction(this, false, false));
    }

    @Override
    public final ScriptValue call(androidx.fragment.app.k0_2 evaluator, List arguments) {
        return ScriptValue.UNDEFINED;
    }
}
