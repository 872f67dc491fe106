package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.UserFragment

object ItemMapper2 : Lambda<UserFragment>(1),
    (p7.j_2) -> UserFragment {
    /**
     * Delegates so UserFragment parsing lives in one place.
     */
    override fun invoke(reader: p7.j_2): UserFragment {
        return UserFragment.Mapper.invoke(reader)
    }
}
