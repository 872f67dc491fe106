/*
 * Creates a RequestDisputeWorker from the Android context Koin was started with, plus one more
 * dependency resolved by the type of the constructor's second parameter.
 */
package di

import app.dispute.RequestDisputeWorker
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequestDisputeWorkerProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RequestDisputeWorker {
        return RequestDisputeWorker(scope.androidContext(), scope.get())
    }
}
