package unnamed

import app.fragments.PaymentFragment

object RootResponseMapper : (p7.j_2) -> PaymentFragment {
    override fun invoke(p1: p7.j_2): PaymentFragment {
        val fields = PaymentFragment.FIELDS
        // The fields array is read but unused; parsing is delegated to the PaymentFragment mapper.
        return PaymentFragment.PaymentFragmentMapper.read(p1)
    }
}
