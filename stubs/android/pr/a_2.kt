package pr

// Stand-in for a Dagger type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Dagger.
interface a_2<T> : dagger.Lazy<T>
