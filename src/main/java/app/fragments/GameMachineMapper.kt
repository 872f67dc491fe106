package app.fragments

import p7.j_2

object GameMachineMapper : (j_2) -> GameFragment.Machine {
  override fun invoke(reader: j_2): GameFragment.Machine {
    val typename = reader.h(GameFragment.Machine.FIELDS[0])!!
    // The crane fragment is read with CategoryReader using the MachineFragments field list.
    val craneFragment =
        reader.b(GameFragment.Machine.MachineFragments.FIELDS[0],
            CategoryReader)
    val fragments = GameFragment.Machine.MachineFragments(
      craneFragment = craneFragment!!
    )
    return GameFragment.Machine(
      typename = typename,
      fragments = fragments
    )
  }
}
