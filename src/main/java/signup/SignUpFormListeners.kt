/*
 * Small listener classes that hold the SignUpFragment and call straight into it, so they work only
 * while the fragment's view and viewModel exist. The three focus listeners act the same way and
 * differ only in the field they are set on.
 */
package signup

import android.view.View
import android.widget.CompoundButton
import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment

/*
 * Listeners of the sign-up form's fields. A field gaining or losing focus scrolls the form toward
 * the sign-up button, so it stays above the keyboard; the terms check box records the consent.
 */

/** Focus listener of the name field. */
class NameFocusListener(private val fragment: SignUpFragment) : View.OnFocusChangeListener {
    /**
     * hasFocus is ignored, so the form scrolls both when the field gains focus and when it loses
     * it.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) = fragment.scrollToButton()
}

/** Focus listener of the password field. */
class PasswordFocusListener(private val fragment: SignUpFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) = fragment.scrollToButton()
}

/** Focus listener of the e-mail field. */
class UsernameFocusListener(private val fragment: SignUpFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) = fragment.scrollToButton()
}

/** The terms-and-privacy check box: its state is the consent that sign-up requires. */
class TermsCheckedListener(private val fragment: SignUpFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking the box clears the consent again.
        fragment.viewModel.termsAccepted = isChecked
    }
}
