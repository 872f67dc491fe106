/*
 * Binds SharedPrefs to the application Context and the @IO-qualified e_2 from injection, passing
 * an empty lambda as its third argument.
 */
package com.stripe.stripeterminal.storage

import android.content.Context

import com.stripe.core.dagger.ForApplication
import com.stripe.core.dagger.IO
import com.stripe.core.storage.SharedPrefs

import tr.e_2

class SdkSharedPrefs(
    @ForApplication private val applicationContext: Context,
    @IO private val ioScheduler: e_2
) : SharedPrefs(applicationContext, ioScheduler, { })
