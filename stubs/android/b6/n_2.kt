// Stand-in for coil's ImageLoader under its R8 name; a.n is the app's default loader. There is
// no image service here, so it loads nothing.
package b6

class n_2 {
    companion object a {
        val n = n_2()
    }
}
