/*
 * Builds a CreatePaymentIntentMutation.Payment from its required __typename string and a payment
 * fragment read through FragmentsMapper on the Fragments entry; both are asserted non-null with
 * !!, so a null from either read throws NullPointerException.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object OrderWonPrizesReader : Lambda<CreatePaymentIntentMutation.Payment>(1), Function1<ResponseReader, CreatePaymentIntentMutation.Payment>{
    override fun invoke(reader: ResponseReader): unnamed.CreatePaymentIntentMutation.Payment {
        return unnamed.CreatePaymentIntentMutation.Payment(
            __typename = reader.readString(unnamed.CreatePaymentIntentMutation.Payment.RESPONSE_FIELDS[0])!!,
            fragments = CreatePaymentIntentMutation.Payment.Fragments(
                paymentFragment = reader.readFragment(unnamed.CreatePaymentIntentMutation.Payment.Fragments.RESPONSE_FIELDS[0], FragmentsMapper)!!
            )
        )
    }
}
