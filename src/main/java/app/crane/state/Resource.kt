/*
 * hasBeenHandled can only be set from inside this class, and getData is the same one-time read.
 * The first call to either method gets the content; every later call gets null.
 */
package app.crane.state

/**
 * A value that LiveData hands to its observers as a one-time event: [content] stays readable,
 * [getContentIfNotHandled] gives it only to the first reader.
 */
open class Resource<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun getData(): T? = getContentIfNotHandled()
}
