package unnamed

import app.fragments.CraneFragment

object FragmentReader2 : (p7.j_2) -> Any {
  override fun invoke(reader: p7.j_2): Any {
    val responseFields = CraneFragment.responseFields
    // All reading goes through the fragment's own mapper; the local field list is never used.
    return CraneFragment.Mapper.fromReader(reader)
  }
}
