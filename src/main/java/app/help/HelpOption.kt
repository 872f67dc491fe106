/*
 * Lists the help menu entries, each with its string resource label.
 */
package app.help

import com.ralravio.tokyocatch.R

enum class HelpOption(val labelResId: Int) {
    Faq(R.string.faq),
    UserGuide(R.string.user_guide),
    ContactUs(R.string.contact_us)
}
