package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.PaymentResultOperation.PaymentResult

internal object MachineQueueReader : Function1<ResponseReader, PaymentResult> {
  override fun invoke(reader: ResponseReader): PaymentResult = PaymentResult(
      reader.readString(PaymentResult.FIELDS[0])!!,
      reader.readList(PaymentResult.FIELDS[1], ObjectReaderFunction)!!.map { it!! },
      reader.readObject(PaymentResult.FIELDS[2], PaymentUserReader)
  )
}
