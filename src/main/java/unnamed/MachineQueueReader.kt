package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.VerifyGooglePlayPaymentMutation.VerifyGooglePlayPayment

internal object MachineQueueReader : Function1<ResponseReader, VerifyGooglePlayPayment> {
  override fun invoke(reader: ResponseReader): VerifyGooglePlayPayment = VerifyGooglePlayPayment(
      reader.readString(VerifyGooglePlayPayment.RESPONSE_FIELDS[0])!!,
      reader.readList(VerifyGooglePlayPayment.RESPONSE_FIELDS[1], ObjectResultMapper)!!.map { it!! },
      reader.readObject(VerifyGooglePlayPayment.RESPONSE_FIELDS[2], ObjectReaderFunction)
  )
}
