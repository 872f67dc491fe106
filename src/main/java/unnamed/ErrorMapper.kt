package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.UserPaymentsFragment

object ErrorMapper : Lambda<UserPurchasesHistoryQuery.Payments>(1),
    (p7.j_2) -> UserPurchasesHistoryQuery.Payments {
    override fun invoke(reader: p7.j_2): UserPurchasesHistoryQuery.Payments {
        // The typename and the payments fragment are both required; a null for either throws while
        // reading.
        val typename = reader.h(UserPurchasesHistoryQuery.Payments.FIELDS[0])!!
        val paymentsFragment: UserPaymentsFragment = reader.b(
            UserPurchasesHistoryQuery.Payments.PaymentsFragments.FIELDS[0],
            PaymentsFragmentMapper
        )!!
        // The payments fragment is nested under PaymentsFragments, mirroring how the schema
        // spreads it.
        return UserPurchasesHistoryQuery.Payments(
            typename,
            UserPurchasesHistoryQuery.Payments.PaymentsFragments(paymentsFragment)
        )
    }
}
