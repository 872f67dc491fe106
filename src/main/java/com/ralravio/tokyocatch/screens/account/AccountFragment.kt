/*
 * Runs the account screen and starts sign-in from it. onCreateView inflates SignUpBinding, builds
 * a Google sign-in client and wires the buttons to listener objects that each get this fragment
 * and an index. It also observes the view model's login status and error LiveData to show or hide
 * a loading dialog and toasts. A Google result comes back through signInLauncher, which passes the
 * server auth code to GoogleAuth. The Compose view hosts a settings dialog whose positive action
 * logs out and restarts at AuthenticationActivity.
 */
package com.ralravio.tokyocatch.screens.account

import app.account.AccountViewModel
import app.account.FragmentMessageHandler
import app.account.GoogleTokenHandler
import app.account.SignInClickListener
import analytics.AccountAnalytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import auth.GoogleAuth
import com.facebook.CallbackManager
import profile.handleFailedSignIn
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import app.crane.state.LoadingDialogHelper
import app.bridge.FeatureFlags
import app.databinding.SignUpBinding
import app.listeners.NavigationClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import preferences.AppPreferences
import app.account2.SettingsScreen
import alerts.AlertAnimation
import threading.MainThreadRunner
import app.ui.listeners.AlertDismissClickListener
import app.ui.listeners.DispatchingClickListener
import app.util.findActivity

class AccountFragment : Fragment() {
    /**
     * Assigned in onCreateView. showComposeContent and its dismiss lambda read it, so they only
     * work after inflation.
     */
    lateinit var binding: SignUpBinding
    val viewModel: AccountViewModel by viewModel { parametersOf() }

    /**
     * Built in onCreateView from the host activity, and nothing else here assigns it.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var fbCallbackManager: CallbackManager

    private val sessionStore: AppPreferences by inject()
    val featureFlags: FeatureFlags by inject()

    /**
     * Created in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: AccountAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed. Because it is enabled, it
        // consumes the back press instead of the default behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The safe cast makes back do nothing when the host is not DashboardActivity.
                    // Otherwise the first tab is selected with false, where a successful login
                    // passes true.
                    val activity = requireActivity() as? DashboardActivity
                    activity?.selectFirstTab(false)
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics = AccountAnalytics()
        fbCallbackManager = CallbackManager.Factory.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A null or empty token skips the pop. In either case the view is still inflated and
        // returned below.
        val sessionId = sessionStore.getAuthToken()

        if (!sessionId.isNullOrEmpty()) {
            val fragmentManager = requireActivity().supportFragmentManager

            // a stored session pops the top back stack entry
            fragmentManager.popBackStack()
        }

        binding = SignUpBinding.inflate(
            inflater,
            container,
            false
        )

        binding.dividerInclude.titleText.text = getString(R.string.account)

        // signInLauncher forwards the server auth code requested here to GoogleAuth. The ID token,
        // birthday scope, email and profile are requested alongside it.
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestScopes(Scope("https://www.googleapis.com/auth/user.birthday.read"))
            .requestEmail()
            .requestProfile()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)

        // Called with false, it installs a composition that draws nothing but still makes the
        // Compose view visible. It must follow the inflate above because it reads binding.
        showComposeContent(false)

        binding.toolbarInclude.setOnClickListener(SignInClickListener(this, 0))
        binding.googleButton.setOnClickListener(NavigationClickListener(this, 1))
        binding.facebookButton.setOnClickListener(AlertDismissClickListener(this, 2))
        binding.settingsButton.setOnClickListener(DispatchingClickListener(this, 2))

        // Events whose content is null are ignored. PROGRESS shows the signing-up dialog, SUCCESS
        // hides it and selects the first tab with true, and any other status only hides it.
        viewModel.loginStatus.observe(viewLifecycleOwner) {
            it.content?.let { status ->
                when (status) {
                    AlertAnimation.PROGRESS -> {
                        LoadingDialogHelper.show(
                            requireContext(),
                            getString(R.string.loading_signing_up)
                        )
                    }
                    AlertAnimation.SUCCESS -> {
                        LoadingDialogHelper.hide()

                        val activity = requireActivity() as? DashboardActivity
                        activity?.selectFirstTab(true)
                    }
                    else -> {
                        LoadingDialogHelper.hide()
                    }
                }
            }
        }
        viewModel.loginErrorMessage.observe(viewLifecycleOwner) {
            it.content?.let { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }

        return binding.root
    }

    fun showComposeContent(showText: Boolean) {
        val composeView = binding.composeView
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not
        // merely when the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Each call replaces the previous content. The dismiss lambda first resets to empty
            // content, which sets the view VISIBLE, and only then hides it, so GONE has to come
            // after that call.
            if (showText) {
                SettingsScreen(
                    false,
                    dismissRequest = {
                        showComposeContent(false)
                        binding.composeView.visibility = View.GONE
                    },
                    onPositive = {
                        viewModel.manager.logOut {
                            // Runs once logout completes. The authentication screen is started
                            // first; then the result is set to 0 (Activity.RESULT_CANCELED), and
                            // the current activity and those below it with the same affinity are
                            // finished.
                            composeView.context.startActivity(
                                Intent(
                                    composeView.context,
                                    AuthenticationActivity::class.java
                                )
                            )
                            composeView.context.findActivity()?.setResult(0)
                            composeView.context.findActivity()?.finishAffinity()
                        }
                    }
                )
            }
        }
        binding.composeView.visibility = View.VISIBLE
    }

    /**
     * Created as a property initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
            try {
                // getResult throws ApiException when sign-in failed, and that path only shows a
                // short toast. A missing server auth code is passed on as an empty string.
                val account = task.getResult(ApiException::class.java)
                GoogleAuth.signIn(
                    account.serverAuthCode ?: "",
                    GoogleTokenHandler(this, account),
                    FragmentMessageHandler(this)
                )
            } catch (e: ApiException) {
                MainThreadRunner.run { Toast.makeText(requireContext(), "SignIn error", Toast.LENGTH_SHORT).show() }
            }
        } else {
            // Any result code other than RESULT_OK, RESULT_CANCELED included, goes to
            // handleFailedSignIn along with the whole result.
            handleFailedSignIn(requireContext(), it)
        }
    }
}
