package app.account

import androidx.compose.ui.platform.s_2
import com.ralravio.tokyocatch.screens.account.AccountFragment
import util.MainThreadRunner

class FragmentMessageHandler(val fragment: AccountFragment) : (String) -> Unit {
    /**
     * The message text is ignored; every message triggers the same fragment action on the main
     * thread.
     */
    override fun invoke(message: String) {
        // The number selects which of the fragment's actions the runnable performs
        MainThreadRunner.post(s_2(fragment, 9))
    }
}
