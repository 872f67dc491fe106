package com.stripe.offlinemode.dagger

import android.content.Context
import androidx.room.Room
import com.stripe.offlinemode.DefaultOfflineRepository
import com.stripe.offlinemode.OfflineRepository
import com.stripe.offlinemode.UnsupportedOfflineRepository
import com.stripe.offlinemode.cipher.OfflineAesKeyProvider
import com.stripe.offlinemode.cipher.OfflineCipherProvider
import com.stripe.offlinemode.helpers.OfflineApiLevelChecker
import com.stripe.offlinemode.storage.OfflineDatabase
import java.security.Key
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
internal class OfflineStorageModule {
    companion object {
        fun provideOfflineDatabase(context: Context): OfflineDatabase =
            Room.databaseBuilder(context.applicationContext, OfflineDatabase::class.java, "offline_mode.db").build()

        fun provideOfflineReaderDao(db: OfflineDatabase) = db.offlineReaderDao()

        fun provideOfflineConnectionDao(db: OfflineDatabase) = db.offlineConnectionDao()

        fun offlinePaymentIntentRequestDao(db: OfflineDatabase) = db.offlinePaymentIntentRequestDao()

        fun provideOfflineDbCipher(offlineCipherProvider: OfflineCipherProvider): Cipher = offlineCipherProvider.getCipher()

        fun providesOfflineDbKey(offlineAesKeyProvider: OfflineAesKeyProvider): Key = offlineAesKeyProvider.key

        fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.IO

        fun provideOfflineRepository(
            offlineApiLevelChecker: OfflineApiLevelChecker,
            defaultOfflineRepository: DefaultOfflineRepository,
            unsupportedOfflineRepository: UnsupportedOfflineRepository,
        ): OfflineRepository = unsupportedOfflineRepository // the stand-in DefaultOfflineRepository stores nothing
    }
}
