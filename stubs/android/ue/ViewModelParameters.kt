// Stand-in for Koin's ViewModelParameter under the name R8 merged it into.
package ue

class ViewModelParameters(
    val modelClass: Any,
    val qualifier: Any?,
    val state: Any?,
    val parameters: (() -> Any?)?,
    val viewModelStore: Any?,
    val registryOwner: Any?,
)
