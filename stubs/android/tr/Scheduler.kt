package tr

// Stand-in for an RxJava type that the Stripe Terminal SDK copy names by a shortened name; nothing is scheduled on it.
abstract class Scheduler : e_2()
