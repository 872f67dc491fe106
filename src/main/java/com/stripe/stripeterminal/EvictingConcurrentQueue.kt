package com.stripe.stripeterminal

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A thread safe FIFO queue with a maximum size. Items are in the order they're offered, and can be removed in any
 * order. If the queue is full, adding an item evicts the oldest one.
 * @constructor
 * @param maxSize the maximum size of the queue. Must be positive.
 */
internal class EvictingConcurrentQueue<T : Any>(private val maxSize: Int) : ConcurrentLinkedQueue<T>() {

    init {
        require(maxSize > 0) { "maxSize must be a positive integer" }
    }
    private val lock = ReentrantLock()

    override fun add(element: T): Boolean {
        return offer(element)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        lock.withLock {
            // The lock is reentrant, so each add reaching offer reacquires it; the whole batch
            // lands without interleaving.
            for (e in elements) add(e)
            return true
        }
    }

    override val size: Int
        get() = super.size

    override fun offer(element: T): Boolean {
        lock.withLock {
            // The eviction check and the insert run under one lock, so concurrent offers cannot
            // both see room and push the queue past maxSize.
            if (size == maxSize) {
                super.remove()
            }
            return super.offer(element)
        }
    }
}
