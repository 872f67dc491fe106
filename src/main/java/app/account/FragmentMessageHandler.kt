package app.account

import android.widget.Toast
import com.ralravio.tokyocatch.screens.account.AccountFragment
import threading.MainThreadRunner

class FragmentMessageHandler(val fragment: AccountFragment) : (String) -> Unit {
    /**
     * The message text is ignored; every message triggers the same fragment action on the main
     * thread.
     */
    override fun invoke(message: String) {
        // Shows the same sign-in error toast as the other sign-in screens, on the main thread
        MainThreadRunner.post(Runnable {
            Toast.makeText(fragment.requireContext(), "SignIn error", Toast.LENGTH_SHORT).show()
        })
    }
}
