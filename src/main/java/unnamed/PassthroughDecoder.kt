package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader

object PassthroughDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // This adds no fields of its own and hands the whole reader to the UserFragment mapper.
        return UserFragment.Mapper.read(reader)
    }
}
