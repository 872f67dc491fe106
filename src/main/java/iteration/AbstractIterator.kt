/*
 * Lazily yields elements: hasNext asks the subclass's computeNext, which must call setNext or
 * done, and next returns the stored value and resets the state so the following call computes
 * again.
 */
package iteration

import java.util.NoSuchElementException

private enum class State {
    Ready,
    NotReady,
    Done,
    Failed
}

internal abstract class AbstractIterator<T> : Iterator<T> {
    private var state = State.NotReady
    private var nextValue: T? = null

    override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when (state) {
            State.Done -> false
            State.Ready -> true
            else -> tryToComputeNext()
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = State.NotReady
        return nextValue as T
    }

    private fun tryToComputeNext(): Boolean {
        // If computeNext calls neither setNext nor done, the state stays Failed and later hasNext
        // calls throw.
        state = State.Failed
        computeNext()
        return state == State.Ready
    }

    protected abstract fun computeNext()

    protected fun setNext(value: T) {
        nextValue = value
        state = State.Ready
    }

    protected fun done() {
        state = State.Done
    }
}
