/*
 * Supplies an EnvironmentProvider fixed to the production environment.
 */
package com.stripe.core.environment.dagger

import com.stripe.core.environment.Environment
import com.stripe.core.environment.EnvironmentProvider

object ProdEnvironmentModule {
    fun provideProdEnvironmentProvider(): EnvironmentProvider {
        // Each call of this provider yields Environment.Prod.
        return EnvironmentProvider { Environment.Prod }
    }
}
