package com.stripe.core.dagger

/**
 * A scope specifier for instances that live as long as an activity.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
