package ht

// Stand-in for a callback type that the Stripe Terminal SDK copy names by a shortened name.
interface Callback2<T>
