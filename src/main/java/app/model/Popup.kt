/*
 * Popup text, button label and link, as carried by Banner.
 */
package app.model

data class Popup(
    val title: String,
    val description: String,
    val buttonDescription: String,
    val link: String
)
