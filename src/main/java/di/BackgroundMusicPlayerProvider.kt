/*
 * Creates a BackgroundMusicPlayer tied to the Android context Koin was started with, fetched
 * through androidContext() rather than a plain get(); the parameters are ignored.
 */
package di

import app.bridge.BackgroundMusicPlayer
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BackgroundMusicPlayerProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BackgroundMusicPlayer {
        return BackgroundMusicPlayer(scope.androidContext())
    }
}
