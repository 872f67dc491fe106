package app.repositories

/**
 * One-argument callback used by the repositories to hand results and errors back to callers.
 */
typealias Callback1<T> = (T) -> Unit
