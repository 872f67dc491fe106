package unnamed

import app.fragments.CraneFragment

object MachineReader : (p7.j_2) -> CranesQuery.Machine {
  override fun invoke(reader: p7.j_2): CranesQuery.Machine {
    // Both !! calls throw if the response lacks the field.
    val __typename = reader.h(CranesQuery.Machine.RESPONSE_FIELDS[0])!!

    val fragmentReader = reader.b(CranesQuery.Machine.Fragments.RESPONSE_FIELDS[0],
        UserFragmentReader)!!
    val fragments = CranesQuery.Machine.Fragments(
        craneFragment = fragmentReader as CraneFragment
    )
    return CranesQuery.Machine(
        __typename = __typename,
        fragments = fragments
    )
  }
}
