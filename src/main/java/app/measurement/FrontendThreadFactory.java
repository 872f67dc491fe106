/*
 * Creates threads through the default executor factory and renames each one ScionFrontendApi, so
 * every thread from this factory carries the same recognisable name.
 */
package app.measurement;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FrontendThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = defaultFactory.newThread(runnable);
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
