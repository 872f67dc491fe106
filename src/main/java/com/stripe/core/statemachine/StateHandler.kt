package com.stripe.core.statemachine

/**
 * Convenience class that implements StateHandlerDelegate
 *
 * Instead of implementing StateHandlerDelegate in your class file, extend this class.
 * The interface methods are forwarded to the delegate set via setDelegate.
 */
abstract class StateHandler<S : Any, D : Any> : StateHandlerDelegate<S, D> {
    /**
     * Delegate StateHandler used to call the delegate implementation for the interface methods
     */
    private lateinit var delegate: StateHandlerDelegate<S, D>

    /**
     * @see StateHandlerDelegate.getData
     */
    override fun getData() = delegate.getData()

    /**
     * Must be called before any forwarded method; the delegate is lateinit, so getData,
     * transitionTo or updateDataWithoutCallback throw if it was never set. Calling again replaces
     * the previous delegate.
     */
    fun setDelegate(delegate: StateHandlerDelegate<S, D>) {
        this.delegate = delegate
    }

    /**
     * @see StateHandlerDelegate.transitionTo
     */
    override fun transitionTo(nextState: S, reason: String?) {
        // A null reason is passed through unchanged; the default value on the interface does not
        // apply to this override.
        delegate.transitionTo(nextState, reason)
    }

    /**
     * @see StateHandlerDelegate.updateDataWithoutCallback
     */
    override fun updateDataWithoutCallback(data: D) {
        // The update is forwarded without triggering the onUpdate callback.
        delegate.updateDataWithoutCallback(data)
    }

    /**
     * Callback for when the StateHandler is entered.
     *
     * @see StateHandler.onExit
     */
    open fun onEnter(current: D?, from: S?) {}

    /**
     * Callback for when the StateHandler is exited.
     *
     * @see StateHandler.onEnter
     */
    open fun onExit(to: S) {}

    /**
     * Callback for when the StateHandler's current data has been updated.
     *
     * @see StateHandler.onEnter
     */
    open fun onUpdate(new: D, old: D?) {}
}
