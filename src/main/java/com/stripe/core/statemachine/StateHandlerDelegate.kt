package com.stripe.core.statemachine

/**
 * Interface used to separate implementation specific functions of the State Machine from what
 * StateHandlers are allowed to access
 *
 */

interface StateHandlerDelegate<S, D> {

    /**
     * Gets the current data object representing the current state of the machine.
     *
     * @return data object
     */
    fun getData(): D

    /**
     * Transitions the State Machine to the given state, with an optional reason.
     *
     * @param nextState the desired state
     * @param reason optional reason
     */
    fun transitionTo(nextState: S, reason: String? = null)

    /**
     * Updates the current data object without executing the relevant callback.
     *
     * @param data the data to be set.
     */
    fun updateDataWithoutCallback(data: D)
}
