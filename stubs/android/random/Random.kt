package random

// Stand-in for kotlin.random.Random, which the Stripe Terminal SDK copy names by a shortened name.
abstract class Random : kotlin.random.Random()
