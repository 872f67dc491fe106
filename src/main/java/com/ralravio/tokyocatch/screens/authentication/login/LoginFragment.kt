/*
 * The login screen: it inflates a data-bound form, wires Google, Facebook and email/password
 * sign-in, and turns view-model status events into a loading dialog, toasts or a jump to the
 * dashboard. onCreateView does all wiring and also hands this fragment to the view model, so the
 * view model can reach the fragment while the view exists. Google results come back through
 * signInLauncher, which hands the server auth code to GoogleAuth.signIn. Facebook results reach
 * the view model through FacebookLoginCallback. A Compose overlay on top of the form is rebuilt by
 * bindComposeContent, which HideProgressAction also calls.
 */
package com.ralravio.tokyocatch.screens.authentication.login

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import auth.GoogleAuth
import profile.handleFailedSignIn
import buttons.ButtonClickListener
import clicks.ActionClickListener
import app.bridge.FeatureFlags
import app.databinding.LoginFormBaseBinding
import app.account2.ForgotPasswordScreen
import app.elralin.DispatchClickListener
import app.ui.listeners.ScreenClickListener
import app.ui.listeners.ViewClickListener
import app.login.GoogleSignInResultHandler
import app.login.LoginViewModel
import app.login.ShowLoginPopupAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reporting.CrashReporter
import alerts.AlertAnimation
import app.login.LoginFocusDispatcher
import threading.MainThreadRunner
import util.DoneActionListener
import app.crane.state.LoadingDialogHelper
import app.crane.state.ScreenUtils
import app.crane.state.showKeyboard

class LoginFragment : Fragment() {

    lateinit var binding: LoginFormBaseBinding
    lateinit var callbackManager: CallbackManager
    lateinit var signInClient: GoogleSignInClient
    var loadingDialog: LoadingDialogHelper? = null

    val viewModel: LoginViewModel by viewModel()

    private val featureFlags: FeatureFlags by inject()

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * activity-result API requires. On RESULT_OK the signed-in account is read from the returned
     * intent, and an ApiException ends in a toast. Any other result code goes to
     * handleFailedSignIn.
     */
    var signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
            try {
                val acct = task.getResult(ApiException::class.java)
                GoogleAuth.signIn(
                    acct.serverAuthCode ?: "",
                    GoogleSignInResultHandler(this@LoginFragment, acct),
                    ShowLoginPopupAction(this@LoginFragment)
                )
            } catch (exception: ApiException) {
                MainThreadRunner.post { Toast.makeText(requireContext(), "SignIn error", Toast.LENGTH_SHORT).show() }
            }
        } else {
            handleFailedSignIn(requireContext(), activityResult)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setLightStatusBar(requireActivity() as AuthenticationActivity)
        callbackManager = CallbackManager.Factory.create()

        // Start from a clean Facebook session
        LoginManager.getInstance().logOut()
    }

    /**
     * Replaces the overlay's composition. With true it shows ForgotPasswordScreen, whose dismiss
     * action (HideProgressAction) calls back here with false. With false the content is empty. The
     * composition is disposed when the view tree's lifecycle is destroyed.
     */
    fun bindComposeContent(isLinkToRegisterPageVisible: Boolean) {
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                if (isLinkToRegisterPageVisible) {
                    ForgotPasswordScreen(HideProgressAction(this@LoginFragment))
                }
            }
        }
        // The overlay is made visible even when its content is empty. HideProgressAction therefore
        // sets GONE after calling this method, and that order must be kept.
        binding.composeView.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginFormBaseBinding.inflate(inflater, container, false)
        loadingDialog = LoadingDialogHelper(requireContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, getString(R.string.loading_logging_in))
        binding.setViewModel(viewModel)
        // The view model holds this fragment, and the reference is reassigned each time the view
        // is created.
        viewModel.fragment = this
        // Without a lifecycle owner, LiveData-backed binding expressions in the layout would not
        // update.
        binding.lifecycleOwner = this
        // requestServerAuthCode is what makes acct.serverAuthCode available to signInLauncher.
        signInClient = GoogleSignIn.getClient(requireActivity(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestScopes(Scope("https://www.googleapis.com/auth/user.birthday.read"))
            .requestEmail()
            .requestProfile()
            .build())

        // The form starts with an empty overlay over it.
        bindComposeContent(false)

        binding.googleButton.setOnClickListener(DispatchClickListener(this, 1))

        binding.forgotPasswordView.setOnClickListener(ScreenClickListener(this, 2))

        binding.facebookButton.setOnClickListener(ActionClickListener(this, 1))

        // PROGRESS shows the loading dialog, and every other status except SUCCESS hides it.
        // SUCCESS opens the dashboard through the activity's launcher and then finishes the
        // authentication task. Events whose content comes back null are skipped.
        viewModel.statusLiveData.observe(viewLifecycleOwner, { event ->
            val status = event.getContentIfNotHandled()
            if (status != null) {
                when (status) {
                    AlertAnimation.PROGRESS -> loadingDialog?.show()
                    AlertAnimation.SUCCESS -> {
                        // The safe cast means that if the host is not an AuthenticationActivity,
                        // SUCCESS does nothing.
                        val activity = requireActivity() as? AuthenticationActivity
                        activity?.let {
                            val intent = Intent(it, DashboardActivity::class.java)
                            it.resultLauncher.launch(intent)
                            it.finishAffinity()
                        }
                    }
                    else -> LoadingDialogHelper.hide()
                }
            }
        })

        viewModel.statusMessage.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
        })

        // The keyboard's done action on the password field submits the login just like the login
        // button.
        binding.passwordEditText.setOnEditorActionListener(DoneActionListener {
            viewModel.doLogin()
        })

        binding.togglePasswordButton.setOnClickListener(ViewClickListener(this, 2))

        binding.passwordEditText.setOnFocusChangeListener(LoginFocusDispatcher(this, 0))
        binding.emailEditText.setOnFocusChangeListener(LoginFocusDispatcher(this, 0))

        binding.loginButton.setOnClickListener(ButtonClickListener(this, 1))

        // The keyboard opens on the email field after 200 ms, and the form scrolls at 1000 ms,
        // after the keyboard is up.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard(binding.emailEditText)
        }, 200)

        Handler(Looper.getMainLooper()).postDelayed({
            animateScrollToTop()
        }, 1000)

        return binding.root
    }

    fun animateScrollToTop() {
        // The target is an absolute scrollY, not an offset. For example, a login button at top 900
        // px scrolls the view to 300 px over 300 ms.
        val distance = binding.loginButton.top / 3
        ObjectAnimator.ofInt(binding.scrollView, "scrollY", distance).apply {
            setDuration(300)
        }.start()
    }

    /** A field of the form gained or lost focus: the form is scrolled so it stays above the keyboard. */
    fun onFieldFocusChanged() = animateScrollToTop()

    /**
     * onSuccess passes only the access token string to the view model. Error and cancel show a
     * toast, and these handlers need the fragment to still be attached, because context!! throws
     * otherwise.
     */
    class FacebookLoginCallback(private val fragment: LoginFragment) : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            fragment.viewModel.callNotifyUserFacebookLoginSuccess(result.accessToken.token)
        }

        override fun onError(error: FacebookException) {
            Toast.makeText(fragment.context!!, error.localizedMessage, Toast.LENGTH_SHORT).show()
            // The Facebook error is sent to crash reporting only when this remote flag is enabled.
            // The toast is shown either way.
            if (fragment.featureFlags.isEnabled("log_facebook_error_message")) {
                CrashReporter.getInstance().recordException(error.fillInStackTrace())
            }
        }

        override fun onCancel() {
            Toast.makeText(fragment.context!!, fragment.getString(R.string.cancelled), Toast.LENGTH_SHORT).show()
        }

    }

    companion object {
        /** The form's initial field state, read by the focus dispatchers. */
        const val initialValue = 0
    }
}
