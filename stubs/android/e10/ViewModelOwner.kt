// Stand-in for Koin's ViewModelOwner under the name R8 merged it into: a view model store and the
// state registry owner.
package e10

class ViewModelOwner(val store: Any?, val stateRegistry: Any?)
