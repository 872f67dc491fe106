package c1;

import ht.Callback2;
import m0.Composer;
import v0.LocalTheme;

/** Stand-in for Compose's rememberSaveable under the name R8 merged it into: remembers the value the init makes. */
public final class SaveableState {
    private SaveableState() {
    }

    public static Object remember(Object[] inputs, LocalTheme saver, Callback2 init, Composer composer, int changed) {
        // Ignores inputs and saver; Compose resets on input change and saves state.
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
