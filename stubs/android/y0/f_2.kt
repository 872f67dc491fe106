// Stand-in for Compose's Modifier under its R8 name: a chain of modifier elements; a_2.a is the
// empty modifier.
package y0

interface f_2 {
    /** The empty modifier. */
    object a_2 : f_2 {
        val a: f_2
            get() = this
    }
}
