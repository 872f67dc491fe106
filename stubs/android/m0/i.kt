// Stand-in for Compose's Composer under the R8 name m0.i, with the members the hand-lowered
// composables of the `in` package call (their meaning as Compose gives them).
package m0

interface i {
    /** The node applier. */
    val a: Any?

    /** Whether nodes are being inserted. */
    val L: Boolean

    /** Whether the next node is reusing one. */
    var x: Boolean

    /** startRestartGroup. */
    fun h(key: Int): i

    /** changed for an object. */
    fun I(value: Any?): Boolean

    /** changedInstance. */
    fun v(value: Any?): Boolean

    /** changed for a Boolean. */
    fun a(value: Boolean): Boolean

    /** skipping. */
    fun i(): Boolean

    /** skipToGroupEnd. */
    fun B()

    /** endRestartGroup. */
    fun X(): Scope?

    /** startReplaceableGroup. */
    fun s(key: Int)

    /** endReplaceableGroup. */
    fun U(value: Boolean)

    /** consume a composition local. */
    fun l(key: Any?): Any?

    /** rememberedValue and updateRememberedValue. */
    fun e0(): Any?

    fun I0(value: Any?)

    /** applier, inserting, startReusableNode, createNode, useNode, disableReusing, enableReusing, endNode, endGroup. */
    fun j(): Any?

    fun f(): Boolean

    fun z()

    fun D(factory: Any?)

    fun m()

    fun A()

    fun c()

    fun o()

    fun H()

    /** The recompose scope of a restart group: d is run to recompose. */
    interface Scope {
        var d: ((i, Int) -> Unit)?
    }

    /** The empty remembered value. */
    object a_2 {
        val a = Any()
    }
}
