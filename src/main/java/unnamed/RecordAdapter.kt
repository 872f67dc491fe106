/*
 * Reads one list element as an object with CustomTypeRecordDecoder and casts the result to
 * GetActiveCampaignsQuery.ActiveCampaign.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object RecordAdapter : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader.ListItemReader
        return reader.readObject(CustomTypeRecordDecoder) as GetActiveCampaignsQuery.ActiveCampaign
    }
}
