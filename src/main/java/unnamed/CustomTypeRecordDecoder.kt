package unnamed

import kotlin.jvm.internal.Lambda
import p7.ResponseReader
import n7.ResponseField

object CustomTypeRecordDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // Fields are read by position in FIELDS: 0 and 1 must be present and !! throws if missing,
        // while 2 to 4 and the object at 5 may be null.
        return GetActiveCampaignsQuery.ActiveCampaign(reader.readString(GetActiveCampaignsQuery.ActiveCampaign.FIELDS[0])!!, reader.readCustomType<Any>(GetActiveCampaignsQuery.ActiveCampaign.FIELDS[1] as ResponseField.CustomTypeField)!! as String, reader.readString(GetActiveCampaignsQuery.ActiveCampaign.FIELDS[2]), reader.readString(GetActiveCampaignsQuery.ActiveCampaign.FIELDS[3]), reader.readString(GetActiveCampaignsQuery.ActiveCampaign.FIELDS[4]), reader.readObject(GetActiveCampaignsQuery.ActiveCampaign.FIELDS[5], MessageReader) as GetActiveCampaignsQuery.BannerUrl?)
    }
}
