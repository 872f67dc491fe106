/*
 * Turns each received crane fragment into a Crane, through CraneTransporter and CraneMapper, and
 * passes it to onResult.
 */
package app.bridge

import app.fragments.CraneFragment
import transport.CraneMapper
import transport.CraneTransporter
import com.ralravio.tokyocatch.models.Crane

class CraneCallback(val onResult: (Crane) -> Unit) :
    Function1<CraneFragment, Unit> {
    override fun invoke(fragment: CraneFragment) {
        onResult(CraneMapper.toCrane(CraneTransporter(fragment)))
    }
}
