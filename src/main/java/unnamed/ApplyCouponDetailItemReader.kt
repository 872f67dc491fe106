package unnamed

import unnamed.ResponseReader
import kotlin.jvm.internal.Lambda

/** Reads one list item as an [ApplyCouponMutation.ApplyCouponDetail]. */
class ApplyCouponDetailItemReader :
        Lambda<ApplyCouponMutation.ApplyCouponDetail>(1),
        (ResponseReader.ListItemReader) -> ApplyCouponMutation.ApplyCouponDetail {
    /**
     * Reads the item with StringTripleReader and casts the result. A reader result of any other
     * type throws ClassCastException.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): ApplyCouponMutation.ApplyCouponDetail {
        return reader.readObject(StringTripleReader) as ApplyCouponMutation.ApplyCouponDetail
    }

    companion object {
        /**
         * One shared instance, exposed as a static field to Java callers.
         */
        @JvmField
        val INSTANCE = ApplyCouponDetailItemReader()
    }
}
