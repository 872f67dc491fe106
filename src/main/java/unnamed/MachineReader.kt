/*
 * Builds a CranesQuery.Machine from the current response object: it reads the type name first,
 * then the CraneFragment data through CraneFragmentReader.
 */
package unnamed

import app.fragments.CraneFragment
import com.apollographql.apollo.api.internal.ResponseReader

object MachineReader : (ResponseReader) -> CranesQuery.Machine {
  override fun invoke(reader: ResponseReader): CranesQuery.Machine {
    val __typename = reader.readString(CranesQuery.Machine.RESPONSE_FIELDS[0])!!

    // A missing fragment throws here because of the !!.
    val fragmentReader = reader.readFragment(CranesQuery.Machine.Fragments.RESPONSE_FIELDS[0],
        CraneFragmentReader)!!
    val fragments = CranesQuery.Machine.Fragments(
        craneFragment = fragmentReader as CraneFragment
    )
    return CranesQuery.Machine(
        _typename = __typename,
        fragments = fragments
    )
  }
}
