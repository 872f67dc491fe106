package unnamed

import app.fragments.CraneFragment

object DelegatingFieldReader : (p7.j_2) -> Any {
    override fun invoke(reader: p7.j_2): Any {
        // The whole object is parsed as a CraneFragment.
        return CraneFragment.Mapper.fromReader(reader)
    }
}
