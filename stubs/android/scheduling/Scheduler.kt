package scheduling

// Stand-in for a scheduler type that the Stripe Terminal SDK copy names by a shortened name; nothing is scheduled on it.
abstract class Scheduler
