/*
 * Crane callback that accepts a crane and discards it without any effect.
 */
package app.home

import com.ralravio.tokyocatch.models.Crane

internal object IgnoreCraneAction : (Crane) -> Unit {
    override fun invoke(crane: Crane) {}
}
