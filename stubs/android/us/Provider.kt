package us

// Stand-in for a Dagger type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Dagger.
interface Provider<T> : dagger.internal.Provider<T>
