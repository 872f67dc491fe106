/*
 * Both paths share one lazily made handler; run and dispatch are aliases of runOnMainThread and
 * post.
 */
package threading

import android.os.Handler
import android.os.Looper

/** Runs work on the main (UI) thread through one shared main-looper handler. */
object MainThreadRunner {

    /**
     * Can be created on first use from any thread, because it binds to the main looper explicitly.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Queues the runnable on the main thread. */
    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    /** Runs at once when already on the main thread, otherwise queues it there. */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        // On the main thread the runnable runs synchronously, before this call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else handler.post(runnable)
    }

    @JvmStatic
    fun run(runnable: Runnable) = runOnMainThread(runnable)

    @JvmStatic
    fun dispatch(runnable: Runnable) = post(runnable)
}
