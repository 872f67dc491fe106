/*
 * Builds the code-entry screen by hand. It inflates activity_verification, looks up each view by
 * id and passes the views to the LoginCodeBinding constructor. It then attaches listener objects,
 * each given this activity, to the code view, the submit button, the message text and the content
 * layout. Results come back through VerificationViewModel's statusState and errorMessage LiveData,
 * each wrapped in an EventObserver. The token and password come from the intent that start builds.
 */
package com.ralravio.tokyocatch.screens.authentication.verification

import alerts.LoadingDialogFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LoginCodeBinding
import app.elralin.DispatchClickListener
import app.listeners.MultiClickListener
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.utilities.customviews.NumberCodeView
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView
import facebook.login.ClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.EventObserver
import verification.VerificationCodeListener
import verification.VerificationStateHandler
import verification.VerificationToastHandler
import verification.VerificationViewModel

/**
 * Account verification after an e-mail sign-up: the user types the code that was e-mailed to the
 * new account; submit verifies it (then the dashboard opens), the link below sends a new code.
 */
class VerificationActivity : AppCompatActivity() {

    val viewModel: VerificationViewModel by viewModel()

    lateinit var binding: LoginCodeBinding

    /** The loading dialog shown while a request runs; dismissed when its result arrives. */
    var loadingDialog: LoadingDialogFragment? = null

    /** The verification token of the new account (the sign-up's answer): the code is checked against it. */
    @JvmField
    var email: String? = null

    /** The password chosen at sign-up. */
    var password: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either extra may be absent, which leaves its field null; start always puts both, with
        // the password possibly null.
        email = intent.getStringExtra(EXTRA_EMAIL)
        password = intent.getStringExtra(EXTRA_PASSWORD)

        // With a null parent the root's own layout_ attributes are dropped, and setContentView
        // gives it the default full size.
        val root = LayoutInflater.from(this).inflate(R.layout.activity_verification, null) as ConstraintLayout
        // Each !! makes a layout that lacks one of these ids fail here with NullPointerException
        // instead of later.
        binding = LoginCodeBinding(
            root,
            root.findViewById<ImageView>(R.id.verification_image)!!,
            root.findViewById<TextView>(R.id.verification_title)!!,
            root.findViewById<TextView>(R.id.verification_subtitle)!!,
            root.findViewById<TextView>(R.id.verification_resend)!!,
            root.findViewById<NumberCodeView>(R.id.verification_code)!!,
            root.findViewById<RoundedButtonView>(R.id.verification_submit)!!,
            root.findViewById<ConstraintLayout>(R.id.verification_content)!!
        )
        setContentView(binding.root)

        (binding.codeView as NumberCodeView).onCodeChangedListener = VerificationCodeListener(this)
        // Submit starts disabled; nothing in this class enables it again, so that is left to the
        // listener objects given this activity.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener(ClickHandler(this, 5))
        binding.messageText.setOnClickListener(MultiClickListener(this, 3))
        binding.contentLayout.setOnClickListener(DispatchClickListener(this, 2))

        // Both observers are tied to this activity's lifecycle, so their handlers run only while
        // it is at least started.
        viewModel.statusState.observe(this, EventObserver(VerificationStateHandler(this)))
        viewModel.errorMessage.observe(this, EventObserver(VerificationToastHandler(this)))
    }

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_PASSWORD = "password"

        /** Opens verification for the account of the sign-up's verification [token]. */
        @JvmStatic
        fun start(context: Context, token: String, password: String?) {
            val intent = Intent(context, VerificationActivity::class.java)
            // The token goes under EXTRA_EMAIL, which is why the email field holds a token rather
            // than an address.
            intent.putExtra(EXTRA_EMAIL, token)
            intent.putExtra(EXTRA_PASSWORD, password)
            context.startActivity(intent)
        }
    }
}
