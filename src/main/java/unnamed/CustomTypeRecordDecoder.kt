/*
 * Builds a GetActiveCampaignsQuery.ActiveCampaign from one response object, taking each
 * constructor argument from the field at the same index in RESPONSE_FIELDS; RecordAdapter uses it
 * for each list item.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

object CustomTypeRecordDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // Fields 0 and 1 must be present or !! throws; field 1 is a custom scalar cast to String,
        // while fields 2 to 5 may be null.
        return GetActiveCampaignsQuery.ActiveCampaign(reader.readString(GetActiveCampaignsQuery.ActiveCampaign.RESPONSE_FIELDS[0])!!, reader.readCustomType<Any>(GetActiveCampaignsQuery.ActiveCampaign.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String, reader.readString(GetActiveCampaignsQuery.ActiveCampaign.RESPONSE_FIELDS[2]), reader.readString(GetActiveCampaignsQuery.ActiveCampaign.RESPONSE_FIELDS[3]), reader.readString(GetActiveCampaignsQuery.ActiveCampaign.RESPONSE_FIELDS[4]), reader.readObject(GetActiveCampaignsQuery.ActiveCampaign.RESPONSE_FIELDS[5], MessageReader) as GetActiveCampaignsQuery.BannerUrl?)
    }
}
