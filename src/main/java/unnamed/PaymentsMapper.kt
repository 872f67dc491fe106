package unnamed

import app.fragments.ErrorFragment

object PaymentsMapper : (p7.j_2) -> PaymentListFragment.PaymentList {
    override fun invoke(p1: p7.j_2): PaymentListFragment.PaymentList {
        val e = PaymentListFragment.PaymentList.FIELDS
        // Despite its name, the fragment slot holds an ErrorFragment read by PaymentListMapper; a
        // missing fragment throws.
        return PaymentListFragment.PaymentList(
            p1.h(e[0])!!,
            PaymentListFragment.PaymentList.PaymentListFragments(
                p1.b(PaymentListFragment.PaymentList.PaymentListFragments.FIELDS[0], PaymentListMapper)!! as ErrorFragment
            )
        )
    }
}
