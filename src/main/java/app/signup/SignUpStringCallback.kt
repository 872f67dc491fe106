/*
 * On each call, passes a DispatchRunnable built from the fragment and 5 to
 * MainThreadRunner.dispatch and returns Unit; the argument must be a String.
 */
package app.signup

import app.tasks.DispatchRunnable
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment
import threading.MainThreadRunner

class SignUpStringCallback(val fragment: SignUpFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val text = p1 as String

        MainThreadRunner.dispatch(DispatchRunnable(fragment, 5))

        return Unit
    }
}
