package lazy

// Stand-in for a Dagger type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Dagger.
fun interface Lazy<T> : dagger.Lazy<T>
