/*
 * Builds one UserOrdersFragment.Data from a reader. The __typename comes from Data.FIELDS[0], and
 * the nested UserOrderFragment is read as a fragment through UserOrderFragmentDecoder. A null from
 * either read throws on !!.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DataDecoder : (ResponseReader) -> UserOrdersFragment.Data {
    override fun invoke(reader: ResponseReader): UserOrdersFragment.Data {
        return UserOrdersFragment.Data(
            __typename = reader.readString(UserOrdersFragment.Data.FIELDS[0])!!,
            fragments = UserOrdersFragment.Data.Fragments(
                userOrderFragment = reader.readFragment(
                    UserOrdersFragment.Data.Fragments.FIELDS[0],
                    UserOrderFragmentDecoder,
                )!!,
            ),
        )
    }
}
