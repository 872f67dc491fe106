/*
 * Script function log that forwards to the owner's LogSink, always with this instance's debug and
 * remote flags. With one argument, its string is logged at level 3. With two or more, the first is
 * a numeric level, the second is the message, and any further arguments become string parameters.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ScriptFunction {
    public final InternalLogger owner;
    public final boolean debugEnabled;
    public final boolean remoteEnabled;

    public LogFunction(InternalLogger owner, boolean debugEnabled, boolean remoteEnabled) {
        super("log");
        this.owner = owner;
        this.debugEnabled = debugEnabled;
        this.remoteEnabled = remoteEnabled;
    }

    @Override
    public final ScriptValue call(androidx.fragment.app.k0_2 evaluator, List arguments) {
        ScriptArgs.checkMinArgs("log", 1, arguments);

        // Single-argument form: the argument is the message itself, not a level.
        if (arguments.size() == 1) {
            owner.logger.log(3, evaluator.l((ScriptValue) arguments.get(0)).stringValue(), Collections.emptyList(), debugEnabled, remoteEnabled);
            return ScriptValue.UNDEFINED;
        }

        // Map the script's level argument to the logger's level; anything else defaults to 3.
        int level = ScriptArgs.toInt(evaluator.l((ScriptValue) arguments.get(0)).numberValue());
        int logLevel = 3;
        // Extra parameters begin after the level and the message.
        int index = 2;

        // Script level 2 becomes 4, 3 becomes 1, 5 stays 5 and 6 becomes 2. For example, level 4
        // falls through every branch and stays at 3.
        if (level != 2) {
            if (level != 3) {
                if (level != 5) {
                    if (level == 6) {
                        logLevel = 2;
                    }
                } else {
                    logLevel = 5;
                }
            } else {
                logLevel = 1;
            }
        } else {
            logLevel = 4;
        }

        String tag = evaluator.l((ScriptValue) arguments.get(1)).stringValue();
        if (arguments.size() == 2) {
            owner.logger.log(logLevel, tag, Collections.emptyList(), debugEnabled, remoteEnabled);
            return ScriptValue.UNDEFINED;
        }

        // At most three extra arguments are passed on.
        ArrayList messages = new ArrayList<>();
        // The upper bound caps the indices at 4. With six arguments, indices 2, 3 and 4 are added
        // and index 5 is dropped.
        for (; index < Math.min(arguments.size(), 5); index++) {
            messages.add(evaluator.l((ScriptValue) arguments.get(index)).stringValue());
        }
        owner.logger.log(logLevel, tag, messages, debugEnabled, remoteEnabled);
        return ScriptValue.UNDEFINED;
    }
}
