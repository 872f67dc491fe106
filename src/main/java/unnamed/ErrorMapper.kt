/*
 * Builds a UserPurchasesHistoryQuery.Payments from a response object. It first reads the
 * __typename and then the UserPaymentsFragment through UserPaymentsFragmentMapper. Both reads use
 * !!, so a missing value throws a NullPointerException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.UserPaymentsFragment
import app.fragments.UserPaymentsFragmentMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ErrorMapper : Lambda<UserPurchasesHistoryQuery.Payments>(1),
    (ResponseReader) -> UserPurchasesHistoryQuery.Payments {
    /**
     * Declared with arity 1 through Lambda, so the object can be passed wherever a one-argument
     * reader function is expected.
     */
    override fun invoke(reader: ResponseReader): UserPurchasesHistoryQuery.Payments {
        val typename = reader.readString(UserPurchasesHistoryQuery.Payments.FIELDS[0])!!
        val paymentsFragment: UserPaymentsFragment = reader.readFragment(
            UserPurchasesHistoryQuery.Payments.Fragments.FIELDS[0],
            UserPaymentsFragmentMapper
        )!!
        // The payments fragment is nested under Fragments, mirroring how the schema
        // spreads it.
        return UserPurchasesHistoryQuery.Payments(
            typename,
            UserPurchasesHistoryQuery.Payments.Fragments(paymentsFragment)
        )
    }
}
