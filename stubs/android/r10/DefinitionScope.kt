// Stand-in for Koin's Scope under the name R8 merged it into: creates instances of classes.
package r10

class DefinitionScope
