/*
 * Robolectric tests that drive the account screens against StandInServers and check both the UI
 * and the server's user records. Each test either opens the onboarding through onboarding() or
 * starts the servers itself. It then opens activities through SignedIn and advances the app with
 * StandIns.pump and pumpUntil. Results are read from toasts, started intents, the session token in
 * app_prefs and the maps returned by servers.world.users().
 */
package com.ralravio.tokyocatch

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import com.ralravio.tokyocatch.screens.authentication.verification.VerificationActivity
import com.ralravio.tokyocatch.screens.common.WebBrowserActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import com.ralravio.tokyocatch.utilities.customviews.NumberCodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import servers.StandInServers

/** Log in, forgot password, sign up, verify, Google and Facebook, the guest's account tab, log out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Every test must assign it through StandIns.start, directly or through onboarding, before
     * tearDown reads it.
     */
    private lateinit var servers: StandInServers
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The app's private preferences; the tests look for the session under key_prefs_token and for
     * the birth-date answer under userAge.
     */
    private val prefs get() = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * SignedIn is closed first, then the servers, then the global Koin context, so the next test
     * can start Koin again.
     */
    @After
    fun tearDown() {
        SignedIn.close()
        servers.stop()
        stopKoin()
    }

    /**
     * Starts the servers, opens the onboarding with a null intent and pumps 300 so its first
     * screen is ready.
     */
    private fun onboarding(): AuthenticationActivity {
        servers = StandIns.start()
        return SignedIn.open(AuthenticationActivity::class.java, null).also { StandIns.pump(300) }
    }

    /**
     * Returns the fragment currently shown in the authentication nav host; the !! calls throw if
     * the host or its current destination is missing.
     */
    private fun screen(activity: AuthenticationActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.authenticationNavHost)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Onboarding followed by a click on the log-in label, leaving the login form on screen.
     */
    private fun loginScreen(): AuthenticationActivity = onboarding().also { StandIns.click(app.getString(R.string.lbl_log_in)) }

    /**
     * Waits with pumpUntil(8000) until the latest toast reads exactly text, and returns that
     * result for the test to assert.
     */
    private fun toasted(text: String) = StandIns.pumpUntil(8000) { ShadowToast.getTextOfLatestToast()?.toString() == text }

    @Test
    fun logInWithEmailAndPasswordAfterAWrongPassword() {
        // A wrong password must first produce the error toast; the same screen then logs in with
        // the right one.
        val activity = loginScreen()
        activity.requireViewById<EditText>(R.id.emailEditText).setText("mika@example.com")
        activity.requireViewById<EditText>(R.id.passwordEditText).setText("wrong")
        activity.requireViewById<View>(R.id.loginButton).performClick()
        assertTrue(toasted("The e-mail or password is not correct."))

        activity.requireViewById<EditText>(R.id.passwordEditText).setText("catch1234")
        activity.requireViewById<View>(R.id.loginButton).performClick()
        // Success shows as a started DashboardActivity plus a stored session token.
        assertNotNull(StandIns.nextStarted(activity, DashboardActivity::class.java))
        assertNotNull(prefs.getString("key_prefs_token", null))
    }

    @Test
    fun forgotPasswordRequestsTheResetEmail() {
        val activity = loginScreen()
        // The forgot-password form is then driven through the node helpers rather than by view
        // ids.
        activity.requireViewById<View>(R.id.forgotPassword).performClick()
        StandIns.pump(300)
        StandIns.typeNode("mika@example.com")
        StandIns.clickNode(app.getString(R.string.forgot_password))
        // Passes once the server has stored a reset token on that user.
        assertTrue(StandIns.pumpUntil(8000) { servers.world.users().first { it["email"] == "mika@example.com" }["resetToken"] != null })
        // The form counts as closed once its subheader is no longer among the node texts.
        assertTrue(StandIns.pumpUntil(3000) { app.getString(R.string.forgot_password_subheader) !in StandIns.nodeTexts() })
    }

    @Test
    fun signUpAfterTheBirthDateAndTheFormsChecksOpensVerification() {
        val activity = onboarding()
        StandIns.click(app.getString(R.string.lbl_create_account))
        val signUp = screen(activity)
        // The date picker is found among the sign-up fragment's children, and confirming its
        // default choice must store userAge.
        val picker = signUp.childFragmentManager.fragments.first { it is MaterialDatePicker<*> } as MaterialDatePicker<*>
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        StandIns.pump(300)
        assertNotNull(prefs.getString("userAge", null))

        val button = activity.requireViewById<View>(R.id.signUpButton)
        // Empty fields give the fill-up toast first; filled fields without the terms box then give
        // the terms toast.
        button.performClick()
        assertTrue(toasted(app.getString(R.string.error_account_fill_up_fields)))
        activity.requireViewById<EditText>(R.id.nameEditText).setText("aki")
        activity.requireViewById<EditText>(R.id.emailEditText).setText("aki@example.com")
        activity.requireViewById<EditText>(R.id.passwordEditText).setText("secret123")
        button.performClick()
        assertTrue(toasted(app.getString(R.string.error_account_terms_and_privacy)))

        // Clicking every link span in the agreement text should start one WebBrowserActivity per
        // link.
        val terms = activity.requireViewById<TextView>(R.id.terms_agreement_text)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).forEach { it.onClick(terms) }
        // The two pages are compared as a set, so their order does not matter.
        val pages = List(2) { StandIns.nextStarted(activity, WebBrowserActivity::class.java)?.getStringExtra("load_url") }
        assertEquals(setOf("https://app.example/raw/terms-of-service", "https://app.example/raw/privacy-policy"), pages.toSet())

        activity.requireViewById<CheckBox>(R.id.terms_check_box).isChecked = true
        button.performClick()
        // With the box checked, verification opens, and its EXTRA_EMAIL extra holds the user's
        // verificationToken.
        val verification = StandIns.nextStarted(activity, VerificationActivity::class.java)
        val user = servers.world.users().first { it["email"] == "aki@example.com" }
        assertEquals(user["verificationToken"], verification?.getStringExtra(VerificationActivity.EXTRA_EMAIL))
    }

    @Test
    fun verifyWithTheEmailedCodeAfterAWrongOneAndAResend() {
        servers = StandIns.start()
        // The user is created directly in the server world, and the value signUp returns is what
        // the activity gets under EXTRA_EMAIL.
        val token = servers.world.signUp("aki@example.com", "aki", "secret123", "2000-01-01")
        // The test rereads this map after the resend, relying on it to reflect the server's later
        // changes.
        val user = servers.world.users().first { it["email"] == "aki@example.com" }
        val activity = SignedIn.open(VerificationActivity::class.java,
            Intent(app, VerificationActivity::class.java).putExtra(VerificationActivity.EXTRA_EMAIL, token))
        val boxes = activity.requireViewById<NumberCodeView>(R.id.verification_code).editTexts
        // Types one digit into each box of the code view, left to right.
        fun enter(code: String) = code.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }

        // Always enters a wrong code: if the stored code is 000000 it types 111111, otherwise
        // 000000.
        enter(if (user["verificationCode"] == "000000") "111111" else "000000")
        activity.requireViewById<View>(R.id.verification_submit).performClick()
        assertTrue(toasted("The code is not correct."))

        val first = user["verificationCode"]
        activity.requireViewById<View>(R.id.verification_resend).performClick()
        // Waits until the resend has replaced the stored code, then enters the new one.
        assertTrue(StandIns.pumpUntil(8000) { user["verificationCode"] != first })
        enter(user["verificationCode"] as String)
        activity.requireViewById<View>(R.id.verification_submit).performClick()
        assertNotNull(StandIns.nextStarted(activity, DashboardActivity::class.java))
        assertEquals(true, user["verified"])
        assertTrue(StandIns.pumpUntil(3000) { prefs.getString("key_prefs_token", null) != null })
    }

    @Test
    fun googleAndFacebookButtonsReachTheSdksAndTheirAnswersSignUpThroughTheServer() {
        val activity = loginScreen()
        // The account expires an hour from now: seconds since the epoch plus 3600.
        val google = GoogleSignInAccount.zab("""{"id":"g-7","tokenId":"google-id-7","email":"g7@example.com","serverAuthCode":"code-7",
            "expirationTime":${System.currentTimeMillis() / 1000 + 3600},"obfuscatedIdentifier":"g-7","grantedScopes":["email"]}""")
        activity.requireViewById<View>(R.id.google_log_in_button).performClick()
        val toGoogle = shadowOf(activity).nextStartedActivityForResult.intent
        // Feeds the started sign-in intent back with RESULT_OK, the account and a success status.
        shadowOf(activity).receiveResult(toGoogle, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", google).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        assertNotNull(StandIns.nextStarted(activity, DashboardActivity::class.java))
        // The server must now hold a user linked to the account's tokenId.
        assertTrue(servers.world.users().any { it["google"] == "google-id-7" })

        activity.requireViewById<View>(R.id.facebook_log_in_button).performClick()
        // The same activity then signs up through the Facebook button, answered with a token and
        // an id.
        StandIns.answerFacebook(activity, "fb-token-7", "fb-7")
        assertNotNull(StandIns.nextStarted(activity, DashboardActivity::class.java))
        assertTrue(servers.world.users().any { it["facebook"] == "fb-token-7" })
    }

    /**
     * Opens the dashboard with a null intent and switches its bottom navigation to the profile
     * tab, pumping before and after the switch.
     */
    private fun dashboard(): DashboardActivity =
        SignedIn.open(DashboardActivity::class.java, null).also {
            StandIns.pump(1000)
            it.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile_graph
            StandIns.pump(1000)
        }

    @Test
    fun theAccountTabOfAGuestOffersTheSignInsSettingsWithoutLogOutAndTheOnboarding() {
        servers = StandIns.start()
        // No signIn has run, so the dashboard belongs to a guest.
        val activity = dashboard()
        assertEquals(app.getString(R.string.lbl_continue_with_google),
            activity.requireViewById<View>(R.id.google_log_in_button).findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        StandIns.click(app.getString(R.string.lbl_settings))
        assertTrue(app.getString(R.string.settings_privacy) in StandIns.nodeTexts())
        // Settings show the privacy entry but no log-out entry for a guest.
        assertFalse(app.getString(R.string.log_out_account) in StandIns.nodeTexts())
        activity.requireViewById<View>(R.id.create_account_button).performClick()
        assertNotNull(StandIns.nextStarted(activity, AuthenticationActivity::class.java))
    }

    @Test
    fun logOutFromTheSettingsOpensTheOnboardingWithTheSessionCleared() {
        servers = StandIns.start()
        StandIns.signIn(servers, "mika@example.com", "catch1234")
        // The notification permission is granted up front; the test then expects
        // ConfigurationActivity to hand over to DashboardActivity.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertNotNull(StandIns.nextStarted(SignedIn.open(ConfigurationActivity::class.java, null), DashboardActivity::class.java))
        val activity = dashboard()
        assertTrue(StandIns.pumpUntil(5000) { "mika" in StandIns.nodeTexts() })
        StandIns.clickNode(app.getString(R.string.settings))
        // The log-out text is clicked twice before the onboarding is expected to start.
        StandIns.clickNode(app.getString(R.string.log_out_account))
        StandIns.clickNode(app.getString(R.string.log_out_account))
        assertNotNull(StandIns.nextStarted(activity, AuthenticationActivity::class.java))
        // Logging out must clear the stored session token.
        assertNull(prefs.getString("key_prefs_token", null))
    }
}
