/*
 * Supplies a LogFlusher by reading a boxed delay and a LogUploader from held sources and handing
 * them to CoreLogModule.INSTANCE.provideLogFlusher instead of calling the LogFlusher constructor
 * directly. The module's result is passed to androidx.databinding.a_2.p before it is returned.
 */
package com.stripe.core.stripeterminal.log.dagger;

import com.stripe.core.stripeterminal.log.LogFlusher;
import com.stripe.core.stripeterminal.log.LogUploader;

import qr.d_2;

import us.a_2;

public final class CoreLogModule_ProvideLogFlusherFactory implements d_2<LogFlusher> {
    private final a_2<Long> delayMsProvider;
    private final a_2<LogUploader> logUploaderProvider;

    public CoreLogModule_ProvideLogFlusherFactory(a_2<Long> delayMsProvider, a_2<LogUploader> logUploaderProvider) {
        this.delayMsProvider = delayMsProvider;
        this.logUploaderProvider = logUploaderProvider;
    }

    public static CoreLogModule_ProvideLogFlusherFactory create(a_2<Long> delayMsProvider, a_2<LogUploader> logUploaderProvider) {
        return new CoreLogModule_ProvideLogFlusherFactory(delayMsProvider, logUploaderProvider);
    }

    /**
     * How the delay and uploader are turned into a LogFlusher is decided by CoreLogModule, not
     * here. This method adds only the a_2.p call on the result.
     */
    public static LogFlusher provideLogFlusher(long delayMs, LogUploader logUploader) {
        LogFlusher provideLogFlusher = CoreLogModule.INSTANCE.provideLogFlusher(delayMs, logUploader);
        androidx.databinding.a_2.p(provideLogFlusher);
        return provideLogFlusher;
    }

    @Override
    public LogFlusher get() {
        // longValue() unboxes the delay, so a null Long from delayMsProvider throws
        // NullPointerException before the module is called.
        return provideLogFlusher(this.delayMsProvider.get().longValue(), this.logUploaderProvider.get());
    }
}
