/*
 * Supplies a LogWriter obtained from CoreLogModule.INSTANCE with no inputs. One shared factory
 * object is handed out through a holder class.
 */
package com.stripe.core.stripeterminal.log.dagger;

import androidx.databinding.a_2;

import com.stripe.core.stripeterminal.log.writer.LogWriter;

import qr.d_2;

public final class CoreLogModule_ProvideLogWriterFactory implements d_2<LogWriter> {

    /**
     * The JVM initializes InstanceHolder, and so INSTANCE, only on first use from create(). Class
     * initialization is thread-safe, so every create() returns the same factory.
     */
    public static final class InstanceHolder {
        private static final CoreLogModule_ProvideLogWriterFactory INSTANCE = new CoreLogModule_ProvideLogWriterFactory();

        private InstanceHolder() {
        }
    }

    public static CoreLogModule_ProvideLogWriterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LogWriter provideLogWriter() {
        LogWriter provideLogWriter = CoreLogModule.INSTANCE.provideLogWriter();
        a_2.p(provideLogWriter);
        return provideLogWriter;
    }

    @Override
    public LogWriter get() {
        // Asks the module on every call. Whether the same LogWriter comes back each time is up to
        // CoreLogModule.
        return provideLogWriter();
    }
}
