/*
 * Closed hierarchy with one case, KindImpl, a singleton object.
 */
package app.models

sealed class Kind {
    object KindImpl : Kind()
}
