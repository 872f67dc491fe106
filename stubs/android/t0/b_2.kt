// Stand-in for Compose's composableLambda under the R8 name t0.b_2: keeps the lambda.
package t0

object b_2 {
    /**
     * Composer and key are ignored; Compose remembers a tracked lambda under the key.
     */
    fun b(composer: m0.i, key: Int, block: ((m0.i, Int) -> Unit, m0.i, Int) -> Unit): ((m0.i, Int) -> Unit, m0.i, Int) -> Unit = block
}
