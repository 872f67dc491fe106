package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The money fragment is mandatory, so a null fragment makes the whole remaining-limit object
 * unreadable.
 */
object AssetItemMapper : (ResponseReader) -> SpendingLimitOperation.RemainingSpendingLimit {

	override fun invoke(reader: ResponseReader): SpendingLimitOperation.RemainingSpendingLimit {
		return SpendingLimitOperation.RemainingSpendingLimit(
			typename = reader.readString(SpendingLimitOperation.RemainingSpendingLimit.FIELDS[0])!!,
			fragments = reader.readFragment(
				SpendingLimitOperation.RemainingSpendingLimit.Fragments.FIELDS[0],
				MoneyFragmentMapper
			)
				.let { SpendingLimitOperation.RemainingSpendingLimit.Fragments(it!!) },
		)
	}

}
