// Stand-in for a class R8 merged under the name androidx.databinding.a_2: Kotlin's JvmClassMappingKt
// (as the library copies call it) and a Dagger null check (as the Stripe Terminal SDK copy calls it).
package androidx.databinding

object a_2 {
    @JvmStatic
    fun M(reference: qt.ClassReference): Class<*> = reference.jClass

    /** The value a @Provides method returned; it throws NullPointerException where that is null. */
    @JvmStatic
    fun <T : Any> p(value: T?): T = value ?: throw NullPointerException("a @Provides method returned null")
}
