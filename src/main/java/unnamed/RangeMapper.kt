package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Gems and tickets must both be present as non-null integers or reading fails.
 */
object RangeMapper : (ResponseReader) -> BalancesOperation.Balances {
	override fun invoke(reader: ResponseReader): BalancesOperation.Balances {
		return BalancesOperation.Balances(
			typename = reader.readString(BalancesOperation.Balances.FIELDS[0])!!,
			gems = reader.requireNonNullInt(BalancesOperation.Balances.FIELDS[1]),
			tickets = reader.requireNonNullInt(BalancesOperation.Balances.FIELDS[2])
		)
	}
}
