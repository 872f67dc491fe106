// Stand-in for AndroidX's ViewModelProvider under its R8 name: a (default key) and b (given key)
// give the store's view model, made by the factory when missing.
package androidx.lifecycle

class m1_2(val store: o1_2, val factory: ViewModelFactory) {
    fun a(modelClass: Class<*>): i1_2 = b(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName)

    /**
     * Returns whatever the store holds under the key, even if it is not a modelClass instance;
     * AndroidX replaces such a model with a new one.
     */
    fun b(modelClass: Class<*>, key: String): i1_2 = store.map.getOrPut(key) { factory.create(modelClass) }
}
