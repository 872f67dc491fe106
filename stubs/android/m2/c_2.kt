// Stand-in for Compose's Density under its R8 name.
package m2

interface c_2 {
    val density: Float
}
