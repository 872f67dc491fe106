package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.DetailOperation.Detail

object DetailReader : (ResponseReader) -> Detail {
    override fun invoke(reader: ResponseReader): Detail {
        val fields = Detail.FIELDS
        // All three strings must be present or this throws.
        return Detail(reader.readString(fields[0])!!, reader.readString(fields[1])!!, reader.readString(fields[2])!!)
    }
}
