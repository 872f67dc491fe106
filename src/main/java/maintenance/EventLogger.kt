package maintenance

/** The event logger that messagingModule registers. Nothing in the app resolves it yet. */
class EventLogger
