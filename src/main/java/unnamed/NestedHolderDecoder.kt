package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader

object NestedHolderDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // The typename and the machine fragment are both required; a missing fragment makes !!
        // throw.
        return UpdatedCranesQuery.Machine(reader.readString(UpdatedCranesQuery.Machine.FIELDS[0])!!, UpdatedCranesQuery.Machine.MachineFragments(reader.readFragment(UpdatedCranesQuery.Machine.MachineFragments.FIELDS[0], CustomTypeItemMapper)!! as UpdateCraneFragment))
    }
}
