package app.fragments

import p7.j_2

object UserOrderFragmentDecoder : (j_2) -> UserOrderFragment {
    /**
     * Delegates to UserOrderFragmentMapper; FIELDS is touched only to load the companion.
     */
    override fun invoke(reader: j_2): UserOrderFragment {
        return UserOrderFragment.FIELDS.let { UserOrderFragment.UserOrderFragmentMapper.map(reader) }
    }
}
