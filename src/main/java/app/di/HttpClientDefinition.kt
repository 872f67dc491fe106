/*
 * Provides the default CleverTap instance for the Android context, passing null as the second
 * argument.
 */
package app.di

import com.clevertap.android.sdk.CleverTapAPI
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The declared type is nullable, so consumers must handle a null result.
 */
object HttpClientDefinition : Function2<Scope, ParametersHolder, CleverTapAPI?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CleverTapAPI.getDefaultInstance(
        scope.androidContext(), null
    )
}
