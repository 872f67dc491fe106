/*
 * Adapts a plain function into a lifecycle Observer whose equality and hash follow the wrapped
 * function, so LiveData treats two wrappers of one handler as the same observer.
 */
package com.ralravio.tokyocatch.composable.profile.inner_screens.settings.feedback

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * A wrapper to deal with equality operators on lambdas.
 */
class ObserverWrapper<T>(private val handler: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        handler.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && handler == other.getFunctionDelegate()
    }

    override fun hashCode() = handler.hashCode()

    override fun getFunctionDelegate(): Function<*> = handler
}
