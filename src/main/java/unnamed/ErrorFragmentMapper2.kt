package unnamed

import app.fragments.ErrorFragment

object ErrorFragmentMapper2 : Function1<p7.j_2, ErrorFragment> {
  /**
   * Uses the shared ErrorFragment mapper so errors parse the same everywhere.
   */
  override operator fun invoke(reader: p7.j_2): ErrorFragment = ErrorFragment.ErrorFragmentMapper.read(reader)
}
