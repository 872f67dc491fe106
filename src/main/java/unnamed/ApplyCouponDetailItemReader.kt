/*
 * Adapts a list-item reader so each item comes back as an ApplyCouponMutation.Detail: it reads the
 * item as an object through StringTripleReader and casts the result, and callers share one
 * INSTANCE.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

/** Reads one list item as an [ApplyCouponMutation.Detail]. */
class ApplyCouponDetailItemReader :
        Lambda<ApplyCouponMutation.Detail>(1),
        (ResponseReader.ListItemReader) -> ApplyCouponMutation.Detail {
    override fun invoke(reader: ResponseReader.ListItemReader): ApplyCouponMutation.Detail {
        return reader.readObject(StringTripleReader) as ApplyCouponMutation.Detail
    }

    companion object {
        @JvmField
        val INSTANCE = ApplyCouponDetailItemReader()
    }
}
