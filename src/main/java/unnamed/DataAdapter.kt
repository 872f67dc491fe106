package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object DataAdapter : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader.ListItemReader
        // Each list item is decoded by IntFieldRecordDecoder as one TopCatcher.
        return reader.readObject(IntFieldRecordDecoder) as GetLeaderboardQuery.TopCatcher
    }
}
