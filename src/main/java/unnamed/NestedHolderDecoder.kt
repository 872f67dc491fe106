/*
 * Builds UpdatedCranesQuery.Machine from its typename and an UpdateCraneFragment; NestedAdapter
 * calls it for each list element, and both parts must be non-null or !! throws.
 */
package unnamed

import app.fragments.UpdateCraneFragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object NestedHolderDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        return UpdatedCranesQuery.Machine(reader.readString(UpdatedCranesQuery.Machine.FIELDS[0])!!, UpdatedCranesQuery.Machine.Fragments(reader.readFragment(UpdatedCranesQuery.Machine.Fragments.FIELDS[0], CustomTypeItemMapper)!! as UpdateCraneFragment))
    }
}
