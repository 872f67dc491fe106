/*
 * Declares a marker annotation that stays visible through reflection at runtime.
 */
package com.stripe.core.dagger

@Retention(AnnotationRetention.RUNTIME)
annotation class IsNetworkAvailable
