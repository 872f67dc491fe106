/*
 * Builds an AudioRepository from one d0_2 value, which is read from ioProvider on every get().
 */
package com.stripe.core.transaction;

import aw.d0_2;

import qr.d_2;

import us.a_2;

public final class AudioRepository_Factory implements d_2<AudioRepository> {
    private final a_2<d0_2> ioProvider;

    public AudioRepository_Factory(a_2<d0_2> ioProvider) {
        this.ioProvider = ioProvider;
    }

    public static AudioRepository_Factory create(a_2<d0_2> ioProvider) {
        return new AudioRepository_Factory(ioProvider);
    }

    public static AudioRepository newInstance(d0_2 coroutineDispatcher) {
        return new AudioRepository(coroutineDispatcher);
    }

    @Override
    public AudioRepository get() {
        // A new AudioRepository is constructed on every call, and the d0_2 source is read again
        // each time.
        return newInstance(this.ioProvider.get());
    }
}
