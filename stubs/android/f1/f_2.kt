// Stand-in for Compose's DrawScope under its R8 name: its draw context (n0) and size (d).
package f1

interface f_2 {
    fun n0(): DrawContext

    fun d(): Long

    /** The canvas a draw scope draws on. */
    interface DrawContext {
        fun a(): d1.b_2
    }
}
