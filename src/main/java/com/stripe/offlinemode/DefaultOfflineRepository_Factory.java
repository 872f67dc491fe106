/*
 * Builds a DefaultOfflineRepository from nine dependencies held as sources: three DAOs for
 * readers, connections and payment-intent requests, three matching ciphers, an
 * OfflineRequestHelper, a d0_2 value and an OfflineKeyValueStore. The constructor, create,
 * newInstance and get() all use the same argument order. The DAOs come first, then the ciphers in
 * the same reader, connection, request order, then the helper, the d0_2 value and the key-value
 * store. Every get() reads all nine sources again and constructs a new repository, with no caching
 * in this class.
 */
package com.stripe.offlinemode;

import aw.d0_2;

import com.stripe.offlinemode.cipher.OfflineConnectionCipher;
import com.stripe.offlinemode.cipher.OfflinePaymentIntentRequestCipher;
import com.stripe.offlinemode.cipher.OfflineReaderCipher;
import com.stripe.offlinemode.helpers.OfflineRequestHelper;
import com.stripe.offlinemode.storage.OfflineConnectionDao;
import com.stripe.offlinemode.storage.OfflineKeyValueStore;
import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestDao;
import com.stripe.offlinemode.storage.OfflineReaderDao;

import qr.d_2;

import us.a_2;

public final class DefaultOfflineRepository_Factory implements d_2<DefaultOfflineRepository> {
    /**
     * The fields are declared alphabetically. Only the constructor parameter order decides which
     * source feeds which repository argument.
     */
    private final a_2<d0_2> dispatcherProvider;
    private final a_2<OfflineConnectionCipher> offlineConnectionCipherProvider;
    private final a_2<OfflineConnectionDao> offlineConnectionDaoProvider;
    private final a_2<OfflineKeyValueStore> offlineKeyValueStoreProvider;
    private final a_2<OfflinePaymentIntentRequestCipher> offlinePaymentIntentRequestCipherProvider;
    private final a_2<OfflinePaymentIntentRequestDao> offlinePaymentIntentRequestDaoProvider;
    private final a_2<OfflineReaderCipher> offlineReaderCipherProvider;
    private final a_2<OfflineReaderDao> offlineReaderDaoProvider;
    private final a_2<OfflineRequestHelper> offlineRequestHelperProvider;

    /**
     * Every parameter has a distinct type, so swapping two of them, for example a DAO and its
     * cipher, is a compile error rather than a silent miswiring.
     */
    public DefaultOfflineRepository_Factory(a_2<OfflineReaderDao> offlineReaderDaoProvider, a_2<OfflineConnectionDao> offlineConnectionDaoProvider, a_2<OfflinePaymentIntentRequestDao> offlinePaymentIntentRequestDaoProvider, a_2<OfflineReaderCipher> offlineReaderCipherProvider, a_2<OfflineConnectionCipher> offlineConnectionCipherProvider, a_2<OfflinePaymentIntentRequestCipher> offlinePaymentIntentRequestCipherProvider, a_2<OfflineRequestHelper> offlineRequestHelperProvider, a_2<d0_2> dispatcherProvider, a_2<OfflineKeyValueStore> offlineKeyValueStoreProvider) {
        this.offlineReaderDaoProvider = offlineReaderDaoProvider;
        this.offlineConnectionDaoProvider = offlineConnectionDaoProvider;
        this.offlinePaymentIntentRequestDaoProvider = offlinePaymentIntentRequestDaoProvider;
        this.offlineReaderCipherProvider = offlineReaderCipherProvider;
        this.offlineConnectionCipherProvider = offlineConnectionCipherProvider;
        this.offlinePaymentIntentRequestCipherProvider = offlinePaymentIntentRequestCipherProvider;
        this.offlineRequestHelperProvider = offlineRequestHelperProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.offlineKeyValueStoreProvider = offlineKeyValueStoreProvider;
    }

    /**
     * Stores the sources only. None is read until get() is called, so the objects they yield are
     * fixed per get() call, not at creation.
     */
    public static DefaultOfflineRepository_Factory create(a_2<OfflineReaderDao> offlineReaderDaoProvider, a_2<OfflineConnectionDao> offlineConnectionDaoProvider, a_2<OfflinePaymentIntentRequestDao> offlinePaymentIntentRequestDaoProvider, a_2<OfflineReaderCipher> offlineReaderCipherProvider, a_2<OfflineConnectionCipher> offlineConnectionCipherProvider, a_2<OfflinePaymentIntentRequestCipher> offlinePaymentIntentRequestCipherProvider, a_2<OfflineRequestHelper> offlineRequestHelperProvider, a_2<d0_2> dispatcherProvider, a_2<OfflineKeyValueStore> offlineKeyValueStoreProvider) {
        return new DefaultOfflineRepository_Factory(offlineReaderDaoProvider, offlineConnectionDaoProvider, offlinePaymentIntentRequestDaoProvider, offlineReaderCipherProvider, offlineConnectionCipherProvider, offlinePaymentIntentRequestCipherProvider, offlineRequestHelperProvider, dispatcherProvider, offlineKeyValueStoreProvider);
    }

    /**
     * This takes already-resolved objects. Any caller building a repository directly must pass all
     * nine, in the DAO, cipher, helper, d0_2, key-value store order.
     */
    public static DefaultOfflineRepository newInstance(OfflineReaderDao offlineReaderDao, OfflineConnectionDao offlineConnectionDao, OfflinePaymentIntentRequestDao offlinePaymentIntentRequestDao, OfflineReaderCipher offlineReaderCipher, OfflineConnectionCipher offlineConnectionCipher, OfflinePaymentIntentRequestCipher offlinePaymentIntentRequestCipher, OfflineRequestHelper offlineRequestHelper, d0_2 coroutineDispatcher, OfflineKeyValueStore offlineKeyValueStore) {
        return new DefaultOfflineRepository(offlineReaderDao, offlineConnectionDao, offlinePaymentIntentRequestDao, offlineReaderCipher, offlineConnectionCipher, offlinePaymentIntentRequestCipher, offlineRequestHelper, coroutineDispatcher, offlineKeyValueStore);
    }

    @Override
    public DefaultOfflineRepository get() {
        // The arguments are evaluated left to right, so the DAO sources are read first and the
        // key-value store source last. If any source throws, the later ones are not read and no
        // repository is created.
        return newInstance(this.offlineReaderDaoProvider.get(), this.offlineConnectionDaoProvider.get(), this.offlinePaymentIntentRequestDaoProvider.get(), this.offlineReaderCipherProvider.get(), this.offlineConnectionCipherProvider.get(), this.offlinePaymentIntentRequestCipherProvider.get(), this.offlineRequestHelperProvider.get(), this.dispatcherProvider.get(), this.offlineKeyValueStoreProvider.get());
    }
}
