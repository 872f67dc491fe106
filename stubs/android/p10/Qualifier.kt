// Stand-in for Koin's Qualifier under the name R8 merged it into.
package p10

class Qualifier(val value: String) {
    override fun toString(): String = value
}
