// Stand-in for kotlinx.coroutines' thread-local event loop under the name R8 merged it into: the
// unconfined tasks of this thread.
package aw

object ThreadLocalEventLoop {
    private val loop = ThreadLocal<EventLoop>()

    @JvmStatic
    fun eventLoop(): EventLoop = loop.get() ?: EventLoop().also { loop.set(it) }

    /** The loop's queue of unconfined tasks and its use count. */
    class EventLoop {
        var unconfinedQueue: Queue? = Queue()
        private var useCount = 0L

        fun isUnconfinedLoopActive(): Boolean = useCount >= 1L shl 32

        fun dispatchUnconfined(task: Runnable) {
            unconfinedQueue?.add(task)
        }

        fun incrementUseCount(unconfined: Boolean) {
            useCount += if (unconfined) 1L shl 32 else 1L
        }

        fun decrementUseCount(unconfined: Boolean) {
            useCount -= if (unconfined) 1L shl 32 else 1L
        }

        fun processUnconfinedEvent(): Boolean {
            val task = unconfinedQueue?.poll() ?: return false
            task.run()
            return true
        }
    }

    /** A queue with head and tail indexes. */
    class Queue {
        private val items = ArrayList<Runnable>()
        var head = 0
        var tail = 0

        fun add(task: Runnable) {
            items.add(task)
            tail++
        }

        /**
         * Polled tasks stay in the list and only head moves, where kotlinx.coroutines takes them
         * off its deque.
         */
        fun poll(): Runnable? = if (head == tail) null else items[head++]
    }
}
