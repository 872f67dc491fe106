/*
 * Copies the third element of each Triple into a shared Ref holder and ignores the first two.
 */
package app.elralin

import kotlin.jvm.internal.Ref

class StringValueSetter(private val stringRef: Ref.ObjectRef<String>) :
    (Triple<*, *, String>) -> Unit {
    override fun invoke(triple: Triple<*, *, String>) {
        stringRef.element = triple.third
    }
}
