/*
 * Function object applied to each list item, reading that item as an object through
 * PaymentSettingMapper into a SendDisputeMutation.Detail.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object UserReader2 : Lambda<SendDisputeMutation.Detail>(1), Function1<ResponseReader.ListItemReader, SendDisputeMutation.Detail> {
    override fun invoke(listItemReader: ResponseReader.ListItemReader): SendDisputeMutation.Detail {
        return listItemReader.readObject(PaymentSettingMapper)
    }
}
