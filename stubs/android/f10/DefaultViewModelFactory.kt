// Stand-in for Koin's default view model factory under the name R8 merged it into.
package f10

import androidx.lifecycle.ViewModelFactory
import androidx.lifecycle.i1_2

class DefaultViewModelFactory(val scope: r10.DefinitionScope, val parameters: ue.ViewModelParameters) : ViewModelFactory {
    /**
     * Needs a no-argument constructor; Koin resolves the model from scope.
     */
    override fun create(modelClass: Class<*>): i1_2 = modelClass.getDeclaredConstructor().newInstance() as i1_2
}
