/*
 * Builds a LogFlusher from a delay in milliseconds and a LogUploader, reading both from held
 * sources when get() is called.
 */
package com.stripe.core.stripeterminal.log;

import qr.d_2;

import us.a_2;

public final class LogFlusher_Factory implements d_2<LogFlusher> {
    private final a_2<Long> delayMsProvider;
    private final a_2<LogUploader> logUploaderProvider;

    public LogFlusher_Factory(a_2<Long> delayMsProvider, a_2<LogUploader> logUploaderProvider) {
        this.delayMsProvider = delayMsProvider;
        this.logUploaderProvider = logUploaderProvider;
    }

    public static LogFlusher_Factory create(a_2<Long> delayMsProvider, a_2<LogUploader> logUploaderProvider) {
        return new LogFlusher_Factory(delayMsProvider, logUploaderProvider);
    }

    public static LogFlusher newInstance(long delayMs, LogUploader logUploader) {
        return new LogFlusher(delayMs, logUploader);
    }

    @Override
    public LogFlusher get() {
        // The delay arrives boxed as Long and is unboxed with longValue(), so a null delay throws
        // NullPointerException before any LogFlusher is created.
        return newInstance(this.delayMsProvider.get().longValue(), this.logUploaderProvider.get());
    }
}
