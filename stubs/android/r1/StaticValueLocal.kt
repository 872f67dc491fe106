// Stand-in for Compose's StaticProvidableCompositionLocal under the name R8 merged it into: its
// default value factory.
package r1

class StaticValueLocal<T>(val defaultFactory: () -> T)
