/*
 * Gives the session refresh callbacks their own names. The success and error aliases stand for the
 * existing callback types.
 */
package app.bridge

/**
 * Names the session refresh uses for its callbacks: the success side receives the new token and
 * whether this build must be updated, the error side the failure.
 */
typealias RefreshSuccessCallback = StringBoolCallback

/**
 * This name and RefreshUserErrorCallback are the same type.
 */
typealias RefreshErrorCallback = RefreshUserErrorCallback
