/*
 * Reads one list element as an object through EnumValueMapper and casts it to DisputeCategory, so
 * a null element makes the cast throw.
 */
package unnamed

import unnamed.DisputeCategoryQuery.DisputeCategory
import com.apollographql.apollo.api.internal.ResponseReader

public object ConfirmPaymentResultMapper : Function1<ResponseReader.ListItemReader, DisputeCategory> {
    override fun invoke(reader: ResponseReader.ListItemReader): DisputeCategory = reader.readObject<DisputeCategory>(EnumValueMapper) as DisputeCategory
}
