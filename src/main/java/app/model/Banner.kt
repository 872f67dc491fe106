/*
 * Banner data pairing a mobile image and link with a Popup.
 */
package app.model

data class Banner(
    val id: String,
    val mobileImageUrl: String,
    val link: String,
    val popup: Popup
)
