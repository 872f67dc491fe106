package com.stripe.stripeterminal.dagger

import com.stripe.core.storage.SharedPrefs
import com.stripe.stripeterminal.storage.SdkSharedPrefs

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class StorageModule {
    fun provideSharedPrefs(sdkSharedPrefs: SdkSharedPrefs): SharedPrefs = sdkSharedPrefs
}
