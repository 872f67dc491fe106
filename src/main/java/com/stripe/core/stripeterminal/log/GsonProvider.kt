/*
 * Shares one default Gson instance, which is built lazily on first access.
 */
package com.stripe.core.stripeterminal.log

import com.google.gson.Gson

object GsonProvider {
    val instance: Gson by lazy {
        Gson()
    }
}
