/*
 * Unscoped, so every injection of w_2 gets a fresh instance.
 */
package com.stripe.core.client.dagger

import dagger.Module
import dagger.Provides
import qw.w_2

@Module
object HttpClientModule {
    @Provides
    fun provideHttpClient(): w_2 {
        return w_2()
    }
}
