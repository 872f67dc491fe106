/*
 * Static helpers: createScheduler gets a scheduler from a Callable and rejects a null result.
 * reportUnhandledError prints an error and passes it to the current thread's uncaught-exception
 * handler, and checkRunnable rejects a null Runnable.
 */
package reactive.support;

import helpers.ExceptionHelper;

import java.util.concurrent.Callable;

import schedulers.Scheduler;

import exceptions.BaseException;
import exceptions.ControlException;
import exceptions.UndeliverableException;

import validation.ObjectHelper;

public final class ReactiveUtils {


    public static Scheduler createScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = (Scheduler) callable.call();
            ObjectHelper.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable th) {
            // Any failure, including the null check above, goes to wrapOrThrow, and whatever that
            // returns is thrown.
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }


    public static void reportUnhandledError(Throwable error) {
        Thread t;
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // These five exception types pass through unchanged; an error of any other type is
            // wrapped in UndeliverableException before it is reported.
            if (!(error instanceof BaseException) && !(error instanceof IllegalStateException)
                    && !(error instanceof NullPointerException) &&
                    !(error instanceof IllegalArgumentException) && !(error instanceof ControlException)) {
                error = new UndeliverableException(error);
            }
        }


        error.printStackTrace();

        t = Thread.currentThread();
        // getUncaughtExceptionHandler returns the thread's own handler or, when none is set, its
        // thread group.
        t.getUncaughtExceptionHandler().uncaughtException(t, error);

    }

    public static void checkRunnable(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("run is null");
        }
    }

}
