package qr

// Stand-in for a Dagger type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Dagger.
interface d_2<T> : dagger.internal.Factory<T>
