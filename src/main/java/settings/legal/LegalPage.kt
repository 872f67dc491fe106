/*
 * Lists the legal pages, each tied to the string resource used as its label.
 */
package settings.legal

import com.ralravio.tokyocatch.R

enum class LegalPage(val labelRes: Int) {
    Information(R.string.information),
    PrivacyPolicy(R.string.settings_privacy),
    TermsOfService(R.string.settings_terms_of_use)
}
