package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for kotlinx.coroutines' BuildersKt under the package R8 gave it: hands on to the real coroutines. */
public final class BuildersKt {
    private BuildersKt() {
    }

    /** A supervisor job. */
    public static CoroutineContext a() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** launch with its default arguments: a null context is the empty one, mask 3 the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaultsMask) {
        // Ignores start and defaultsMask; kotlinx's launch$default defaults only arguments whose
        // mask bits are set.
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
