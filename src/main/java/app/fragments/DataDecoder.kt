package app.fragments

import p7.j_2

object DataDecoder : (j_2) -> Any? {
    /**
     * The !! calls throw if the required typename or userOrderFragment is absent, so a partial
     * element fails decoding.
     */
    override fun invoke(reader: j_2): UserOrdersFragment.Data {
        return UserOrdersFragment.Data(
            __typename = reader.h(UserOrdersFragment.Data.FIELDS[0])!!,
            fragments = UserOrdersFragment.Data.Fragments(
                userOrderFragment = reader.b(
                    UserOrdersFragment.Data.Fragments.FIELDS[0],
                    UserOrderFragmentDecoder,
                )!!,
            ),
        )
    }
}
