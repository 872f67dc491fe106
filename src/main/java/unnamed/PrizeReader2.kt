/*
 * Builds a GetWeeklyRewardsQuery.Reward from a response object by reading the eight entries of
 * Reward.FIELDS in order. The type name, id, status and amount are required. Both dates, the
 * ticket and the campaign may be null.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import type.RewardStatus
import com.apollographql.apollo.api.internal.ResponseReader

object PrizeReader2 : (ResponseReader) -> GetWeeklyRewardsQuery.Reward {
	override fun invoke(responseReader: ResponseReader): GetWeeklyRewardsQuery.Reward {
	val FIELDS : Array<ResponseField>  = GetWeeklyRewardsQuery.Reward.FIELDS
	val __typename : String = responseReader.readString(FIELDS[0])!! 
	// The id is a custom scalar field, so it is read through the custom-type path rather than as a
	// plain string.
	val id : String = responseReader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
	// The status text is required and then mapped through RewardStatus.safeValueOf.
	val status : RewardStatus = RewardStatus.safeValueOf(responseReader.readString(FIELDS[2])!!)
	val amount : Int = responseReader.readInt(FIELDS[3])!!
	val createdAt : String? = responseReader.readString(FIELDS[4])
	val expiresAt : String? = responseReader.readString(FIELDS[5])
	val ticket : GetWeeklyRewardsQuery.Ticket? = responseReader.readObject(FIELDS[6], CustomTypeFieldReader)
	val campaign : GetWeeklyRewardsQuery.Campaign? = responseReader.readObject(FIELDS[7], CampaignReader)
	return GetWeeklyRewardsQuery.Reward(__typename, id, status, amount, createdAt, expiresAt, ticket, campaign)
	}
	}
