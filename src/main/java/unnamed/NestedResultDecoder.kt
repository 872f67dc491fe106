/*
 * Builds ReserveCraneMutation.Machine from a typename and a CraneFragment, which
 * DelegatingFieldReader reads using the Fragments class's own field array; a null in either part
 * throws via !!.
 */
package unnamed

import app.fragments.CraneFragment
import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object NestedResultDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        return ReserveCraneMutation.Machine(reader.readString(ReserveCraneMutation.Machine.RESPONSE_FIELDS[0])!!, ReserveCraneMutation.Machine.Fragments(reader.readFragment(ReserveCraneMutation.Machine.Fragments.RESPONSE_FIELDS[0], DelegatingFieldReader)!! as CraneFragment))
    }
}
