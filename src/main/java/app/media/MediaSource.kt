/*
 * Lists the places an attached media item can come from.
 */
package app.media

enum class MediaSource {
    GALLERY,
    DOCUMENTS,
    CAMERA_IMAGE,
    CAMERA_VIDEO,
    CHOOSER,
}
