// Stand-in for AndroidX's ViewModelStore under its R8 name: view models by key.
package androidx.lifecycle

class o1_2 {
    val map = HashMap<String, i1_2>()
}
