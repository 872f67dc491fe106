/*
 * Gives other names to existing callback and manager types of this package. A typealias adds no
 * new type, so values of an alias and of its target can be used in place of each other.
 */
package app.bridge

/*
 * Names under which callers know classes of this package that already exist: the same object or
 * callback stands behind each pair.
 */

/** The crane and play-log subscriptions. */
typealias CraneSubscriptions = SubscriptionManager

/** Error callbacks that pass the error on unchanged. */
typealias ErrorForwarder22 = ErrorForwarder2

/**
 * Like ErrorForwarder22, these four names all mean ErrorForwarder2.
 */
typealias ErrorForwarder3 = ErrorForwarder2

typealias ErrorPassthrough = ErrorForwarder2

typealias ErrorRelay = ErrorForwarder2

/**
 * Sign-up errors go through the same forwarder type as every other error.
 */
typealias SignUpErrorHandler = ErrorForwarder2

/** Error callback that drops the error when no handler is given. */
typealias NullableErrorForwarder2 = ErrorForwarder

/** Success callback of a sign-up, receiving the verification token. */
typealias SignUpSuccessHandler = StringForwarder

/** Runs the given action when invoked. */
internal typealias OptionalActionRunner = VoidActionForwarder
