// Stand-in for Koin's state view model factory under the R8 name androidx.lifecycle.e1_2: makes
// the view model class with its no-argument constructor.
package androidx.lifecycle

class e1_2(val scope: r10.DefinitionScope, val parameters: ue.ViewModelParameters) : ViewModelFactory {
    /**
     * Ignores the scope and parameters and just calls the no-argument constructor, whereas Koin
     * resolves the view model through the scope's definitions.
     */
    override fun create(modelClass: Class<*>): i1_2 = modelClass.getDeclaredConstructor().newInstance() as i1_2
}

/** Makes view models. */
interface ViewModelFactory {
    fun create(modelClass: Class<*>): i1_2
}
