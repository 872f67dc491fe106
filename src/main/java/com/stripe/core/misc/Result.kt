/*
 * Models an outcome that holds either a success value or a failure value.
 */
package com.stripe.core.misc

sealed class Result<S, F> {
    data class Success<S>(val value: S): Result<S, Nothing>()

    data class Failure<F>(val value: F): Result<Nothing, F>()
}
