package vs

// Stand-in for a library type that the Stripe Terminal SDK copy names by a shortened name: the value of an event that carries none.
object q_2
