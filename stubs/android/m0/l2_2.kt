// Stand-in for Compose's RememberObserver under its R8 name: remembered (a), abandoned (b),
// forgotten (c).
package m0

interface l2_2 {
    fun a()

    fun b()

    fun c()
}
