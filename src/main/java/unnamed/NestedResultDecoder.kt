package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader

object NestedResultDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The typename and the crane fragment are both required; a missing fragment makes !!
        // throw.
        return ReserveCraneMutation.Machine(reader.readString(ReserveCraneMutation.Machine.FIELDS[0])!!, ReserveCraneMutation.Machine.Fragments(reader.readFragment(ReserveCraneMutation.Machine.Fragments.FIELDS[0], DelegatingFieldReader)!! as CraneFragment))
    }
}
