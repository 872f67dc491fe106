package com.ralravio.tokyocatch.screens.home

/**
 * Shared stateless action for callers that require a callback but need no effect.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation needed
    }
}
