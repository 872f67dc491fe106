/*
 * Reads PlayCraneMutation.Balances from three fields: typename, gems and tickets. Every read is
 * asserted non-null, so a missing value throws instead of defaulting to zero.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object RangeMapper : (ResponseReader) -> PlayCraneMutation.Balances {
	override fun invoke(reader: ResponseReader): PlayCraneMutation.Balances {
		return PlayCraneMutation.Balances(
			__typename = reader.readString(PlayCraneMutation.Balances.FIELDS[0])!!,
			gems = reader.readInt(PlayCraneMutation.Balances.FIELDS[1])!!,
			tickets = reader.readInt(PlayCraneMutation.Balances.FIELDS[2])!!
		)
	}
}
