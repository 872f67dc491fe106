/*
 * Runs the sign-up screen: it asks for the user's age on first entry, then offers email, Google
 * and Facebook sign-up. onCreate runs the age check, creates analytics and the Facebook callback
 * manager, and logs out of Facebook. onCreateView inflates the binding, builds the Google sign-in
 * client, hands this fragment to many listener objects, and observes the view model's success,
 * loading and error streams. The Google result launcher is registered when the fragment is
 * constructed and passes the returned account's ID token to GoogleAuth. The chosen age is saved in
 * shared preferences, and that saved value is what lets later visits skip the dialog.
 */
package com.ralravio.tokyocatch.screens.authentication.signup

import analytics.AccountAnalytics
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import utils.EventObserver
import util.DoneActionListener
import app.crane.state.LoadingDialogHelper
import app.crane.state.ScreenUtils.setLightStatusBar
import app.crane.state.showKeyboard
import app.bridge.FeatureFlags
import app.databinding.LoginBindingBase
import dialogs.AgeDialog
import fb.ShippingAlertActionListener
import auth.GoogleAuth
import profile.handleFailedSignIn
import app.ui.listeners.AlertDismissClickListener
import app.ui.listeners.DispatchingClickListener
import app.ui.listeners.FragmentClickListener
import app.account.SignInClickListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.AppPreferences
import extensions.putString
import app.signup.GoogleLoginCallback
import app.signup.LoadingStateObserver
import signup.NameFocusListener
import app.signup.OpenDashboardAction
import signup.PasswordFocusListener
import app.signup.PrivacyPolicyClickListener
import app.signup.ShowToastMessageCallback
import app.signup.ShowToastResCallback
import app.signup.SignUpStringCallback
import app.signup.SignUpViewModel
import signup.TermsCheckedListener
import app.signup.TermsOfServiceClickListener
import signup.UsernameFocusListener
import spans.setClickableText
import threading.MainThreadRunner.runOnMainThread
import java.text.SimpleDateFormat
import java.util.Locale

class SignUpFragment : Fragment(), AgeDialog.Callback {

    /*
        BEGIN Age Dialog Listeners
     */
    override fun onAgeDialogSelected(time: Long) {
        // The time is epoch milliseconds, formatted in the device's default time zone as a
        // year-month-day string. Locale.ENGLISH keeps the digits ASCII whatever the device
        // language. onCreate later checks this saved string to decide whether to show the dialog
        // again.
        val ageFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        preferencesLazy.value.sharedPreferences.putString("userAge", ageFormat.format(time))
    }

    override fun onAgeDialogClosed(cancelled: Boolean) {
        // Cancelling the dialog leaves the sign-up screen by going back.
        if (cancelled) {
            requireActivity().onBackPressed()
        }
    }
    /*
        END Age Dialog Listeners
     */

    companion object {
        const val SIGN_UP_INDEX = 0
    }

    lateinit var binding: LoginBindingBase
    /**
     * inject returns a Lazy, so the preferences are resolved on the first .value access, not at
     * construction.
     */
    val preferencesLazy = inject<AppPreferences>()
    val viewModel: SignUpViewModel by viewModel()
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var fbCallbackManager: CallbackManager
    lateinit var progressDialog: LoadingDialogHelper

    lateinit var signInLauncher: ActivityResultLauncher<Intent>
    lateinit var accountAnalytics: AccountAnalytics

    /**
     * Read by FacebookLoginCallback to decide whether Facebook errors are reported.
     */
    val featureFlagsLazy = inject<FeatureFlags>()

    /**
     * AndroidX requires registerForActivityResult before the fragment reaches the started state;
     * registering in init satisfies that rule for every instance.
     */
    init {
        signInLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Runs only when the Google activity returns RESULT_OK. Any other result code
                    // goes to handleFailedSignIn.
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    try {
                        // getResult throws ApiException when sign-in failed inside the returned
                        // data. That case is caught below and shown as a generic error toast.
                        val account = task.getResult(ApiException::class.java)
                        // A missing ID token is passed on as an empty string rather than stopping
                        // the flow.
                        GoogleAuth.signIn(
                            account.idToken ?: "",
                            GoogleLoginCallback(this, account),
                            SignUpStringCallback(this)
                        )
                    } catch (e: ApiException) {
                        runOnMainThread {
                            Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    handleFailedSignIn(requireContext(), result)
                }
            }
    }

    fun scrollToButton() {
        // Scrolls to one third of the button's top offset, not to the button itself. For example,
        // a top of 900 px scrolls the content to scrollY 300 over 300 ms.
        val scrollTo = binding.signUpButton.top / 3
        ObjectAnimator.ofInt(binding.contentScrollView, "scrollY", scrollTo).setDuration(300).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the host activity is not AuthenticationActivity.
        setLightStatusBar(requireActivity() as AuthenticationActivity)

        // The dialog appears while no age is stored, or when an empty one is. Once
        // onAgeDialogSelected saves a value, later creations skip it.
        val age = preferencesLazy.value.sharedPreferences.getString("userAge", null)
        if (age == null || age.isEmpty()) {
            AgeDialog(requireContext(), this, childFragmentManager).show()
        }
        accountAnalytics = AccountAnalytics()
        // The manager is recreated on every onCreate, so callbacks registered on an earlier
        // instance are not carried over.
        fbCallbackManager = CallbackManager.Factory.create()
        // Start without a previous Facebook session
        LoginManager.getInstance()
        LoginManager.getInstance().logOut()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = LoginBindingBase.inflate(
            inflater,
            container,
            false
        )
        progressDialog = LoadingDialogHelper(
            requireContext(),
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
            getString(R.string.loading_signing_up)
        )

        // The options ask for an ID token and a server auth code for the same client ID, plus the
        // birthday read scope, email and profile.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestScopes(Scope("https://www.googleapis.com/auth/user.birthday.read"))
                .requestEmail()
                .requestProfile()
                .build()

        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.googleLogInButton.setOnClickListener(SignInClickListener(this))

        val acceptAgreement = getString(R.string.accept_agreement_text)
        val span = SpannableString(acceptAgreement)
        val termsS = getString(R.string.accept_terms_clickable_text)
        val privacyS = getString(R.string.accept_privacy_clickable_text)
        // Each clickable phrase is looked up in the full agreement text and gets its own listener.
        span.setClickableText(termsS, TermsOfServiceClickListener(this))
        span.setClickableText(privacyS, PrivacyPolicyClickListener(this))

        binding.termsAgreementTextView.text = span
        // The link movement method lets taps on the spans set above reach their listeners.
        binding.termsAgreementTextView.movementMethod = LinkMovementMethod.getInstance()
        if (Locale.getDefault().language == "ja") {
            binding.promotionTextView.text = getString(R.string.sign_up_promotion_text)
        } else {
            binding.promotionTextView.text = getString(R.string.sign_up_promotion_text)
        }

        binding.termsCheckBox.setOnCheckedChangeListener(TermsCheckedListener(this))
        binding.signUpButton.setOnClickListener(AlertDismissClickListener(this))
        binding.facebookSignUpButton.setOnClickListener(DispatchingClickListener(this))
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get duplicates.
        viewModel.signUpSuccess.observe(viewLifecycleOwner,
            EventObserver(OpenDashboardAction(this)))
        viewModel.loadingState.observe(viewLifecycleOwner,
            EventObserver(LoadingStateObserver(this)))
        viewModel.errorMessageId.observe(viewLifecycleOwner,
            EventObserver(ShowToastResCallback(this)))
        viewModel.errorMessage.observe(viewLifecycleOwner,
            EventObserver(ShowToastMessageCallback(this)))
        // Pressing the keyboard's done action in the password field starts sign-up directly,
        // without the sign-up button.
        binding.passwordEditText.setOnEditorActionListener(DoneActionListener {
            viewModel.signUp()
        })
        binding.togglePasswordButton.setOnClickListener(FragmentClickListener(this))

        binding.nameEditText.onFocusChangeListener = NameFocusListener(this)
        binding.passwordEditText.onFocusChangeListener = PasswordFocusListener(this)
        binding.emailEditText.onFocusChangeListener = UsernameFocusListener(this)
        binding.backImageView.setOnClickListener(ShippingAlertActionListener(this))

        // The short delay gives the view time to attach before the keyboard is requested for the
        // email field.
        Handler(Looper.getMainLooper()).postDelayed({
            showKeyboard(binding.emailEditText)
        }, 200)

        // scrollToButton reads signUpButton.top, which stays 0 until layout has run. The
        // one-second delay lets the layout finish first.
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToButton()
        }, 1000)

        return binding.root
    }
}
