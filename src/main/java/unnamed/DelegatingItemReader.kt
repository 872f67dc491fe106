package unnamed

import app.fragments.UserFragment

object DelegatingItemReader : (p7.j_2) -> Any {
    override fun invoke(reader: p7.j_2): Any {
        // The whole object is parsed as a UserFragment.
        return UserFragment.Mapper.fromReader(reader)
    }
}
