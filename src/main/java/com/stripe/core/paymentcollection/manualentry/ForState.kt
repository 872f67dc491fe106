/*
 * Source-only annotation that tags a declaration with a ManualEntryState.
 */
package com.stripe.core.paymentcollection.manualentry

@Retention(AnnotationRetention.SOURCE)
internal annotation class ForState(val state: ManualEntryState)
