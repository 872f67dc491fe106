/*
 * Resolves AppPreferences from the given Koin scope on each call.
 */
package app.elralin

import preferences.AppPreferences
import org.koin.core.scope.Scope

class RewardRepositoryProvider(private val scope: Scope) :
    () -> AppPreferences {
    override fun invoke(): AppPreferences =
        scope.get()
}
