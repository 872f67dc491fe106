// Stand-in for Kotlin's JvmClassMappingKt under the R8-merged name androidx.databinding.a_2.
package androidx.databinding

object a_2 {
    @JvmStatic
    fun M(reference: qt.ClassReference): Class<*> = reference.jClass
}
