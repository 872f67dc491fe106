// Stand-in for AndroidX's ViewModel under its R8 name.
package androidx.lifecycle

open class i1_2
