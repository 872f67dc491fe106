package connectivity

/** The connection watcher that messagingModule registers. Nothing in the app resolves it yet. */
class ConnectionWatcher
