package namedstring

import androidx.lifecycle.ViewModel

/** The named-string view model that factoryModule registers. No screen asks for it yet. */
class NamedStringViewModel : ViewModel()
