package errors

/** A failure while handling an image or video picked for the profile picture. */
class ImagePickerException(cause: Throwable) : Exception(cause.message, cause)
