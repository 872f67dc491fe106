package app.bridge

import app.signup.VerificationTokenSuccessCallback

class TokenCallback(
    val tokenCallback: VerificationTokenSuccessCallback?,
) : Function1<String, Unit> {
    override fun invoke(token: String) {
        // A null callback drops the token silently.
        tokenCallback?.invoke(token)
    }
}
