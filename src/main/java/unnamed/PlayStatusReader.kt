package unnamed

import app.fragments.UserFragment
import p7.j_2

object PlayStatusReader : (j_2) -> UserFragment {
    override operator fun invoke(reader: j_2): UserFragment {
        // Delegates entirely to the fragment's own mapper, so field order is defined there.
        return UserFragment.Mapper.read(reader)
    }
}
