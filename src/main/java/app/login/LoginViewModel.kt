package app.login

import alerts.AlertAnimation
import analytics.AdjustCentre
import androidx.activity.q_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.n0_2
import app.bridge.AccountManager
import app.crane.state.Resource
import aw.g_2
import aw.q1_2
import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment
import fw.l_2

class LoginViewModel(
    private val manager: AccountManager,
    private val adjustCentre: AdjustCentre
) : ViewModel() {

    lateinit var loginFragment: LoginFragment

    var username = ""
    var password = ""

    // Job backing the view model's coroutine scope, cancelled in onCleared
    private val job: q1_2 = g_2.a()
    /**
     * Coroutines run on l_2.a, tied to job so that onCleared can cancel them.
     */
    private val scope = q_2.d(l_2.a.plus(job))

    val loginState = n0_2<Resource<AlertAnimation>>()
    val errorMessage = n0_2<Resource<String>>()

    /**
     * Cancelling the job stops every coroutine started in scope once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        job.a(null)
    }

}
