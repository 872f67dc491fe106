/*
 * Maps one GraphQL user selection from an Apollo ResponseReader into an immutable UserFragment
 * tree. Mapper.map reads each top-level field by its position in the companion FIELDS array. It
 * hands object fields to the reader objects and list elements to the two list readers; each of
 * these reads a __typename string, then one fragment wrapped in a small Fragments holder. Non-null
 * fields are asserted with !!, so a null in the response for any of them throws
 * NullPointerException during mapping, while nullable fields pass null through. Each value class
 * defines property-by-property equals and a 31-multiplier hashCode, so two results mapped from the
 * same data compare equal.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType

/**
 * Constructor parameters are positional, and Mapper.map passes its locals in exactly this order,
 * so inserting or reordering a property means updating that call too; fragments carries the
 * play-log fragment read from the same response object.
 */
class UserFragment(
	val __typename: String,
	val id: String,
	val email: String,
	val username: String,
	val tutorialPlaysRemaining: Int,
	val balances: Balances,
	val firstName: String?,
	val lastName: String?,
	val profileImageUrl: String?,
	val facebookAccountLinked: Boolean,
	val googleAccountLinked: Boolean,
	val shippingAddress: ShippingAddress?,
	val wonPrizes: List<WonPrize2>,
	val paymentMethods: List<PaymentMethod2>,
	val payments: Payments?,
	val orders: Orders?,
	val newsletterConsent: Boolean?,
	val fragments: PlayLogFragments
) {

	/**
	 * Every read in map indexes FIELDS by position, so the order of the companion FIELDS entries
	 * and the indices used here must stay in step; shifting one entry misaligns every later read.
	 */
	object Mapper {
		@JvmStatic
		fun map(reader: ResponseReader): UserFragment {
			val i0 = FIELDS
			val i1 = reader.readString(i0[0])!!
			// FIELDS[1] is built with forCustomType and CustomType.ID, so it is cast to
			// CustomTypeField, which readCustomType requires, and the value is read as a String.
			val i2 = reader.readCustomType<String>(i0[1] as ResponseField.CustomTypeField)!!
			val i3 = reader.readString(i0[2])!!
			val i4 = reader.readString(i0[3])!!
			// The value is stored as a primitive Int with no null fallback.
			val i5 = reader.readInt(i0[4])!!
			// The cast only narrows the reader's result type; the !! makes a missing balances
			// object fail the whole mapping.
			val i6 = reader.readObject(i0[5], BalancesReader)!! as Balances
			// firstName, lastName and profileImageUrl are declared nullable in FIELDS and read
			// without !!, so a null from the response is stored as null.
			val i7 = reader.readString(i0[6])
			val i8 = reader.readString(i0[7])
			val i9 = reader.readString(i0[8])
			// Both account-linked flags are non-null Booleans; a null here throws rather than
			// defaulting to false.
			val i10 = reader.readBoolean(i0[9])!!
			val i11 = reader.readBoolean(i0[10])!!
			// shippingAddress is nullable; when the response has no address the property is simply
			// null, otherwise ShippingAddressReader builds it.
			val i12 = reader.readObject(i0[11], ShippingAddressReader) as ShippingAddress?
			val i13 = reader.readList(i0[12], WonPrizeListReader) as List<WonPrize2?>?
			val i14 = ArrayList<WonPrize2>(i13!!.size)
			// The list itself is asserted non-null before presizing, and each element is asserted
			// again while copying, so a null list or a null prize throws; three prizes give an
			// ArrayList of capacity 3 in the same order.
			for (item14 in i13) {
				val i15 = item14!!
				i14.add(i15)
			}
			// h0 refers to the same FIELDS array as i0, so indices continue from 13 onward.
			val h0 = FIELDS
			// Unlike wonPrizes, this list is cast straight to List<PaymentMethod2> with no
			// per-element null check.
			val i15 = reader.readList(h0[13], PaymentMethodListReader)!! as List<PaymentMethod2>
			// FIELDS[14] requests payments with the argument limit set to "20"; the result may be
			// null.
			val i16 = reader.readObject(h0[14], PaymentsReader) as Payments?
			val i17 = reader.readObject(h0[15], OrdersReader) as Orders?
			val i18 = reader.readBoolean(h0[16])
			// The play-log fragment is read with PlayLogFragments.FIELDS[0] rather than a
			// top-level index, so the trailing __typename entry at FIELDS[17] is not read by map.
			val i19 = reader.readFragment(PlayLogFragments.FIELDS[0]) { UserPlayLogFragment(it) }!!
			// The copied list i14 is passed, not the raw i13, so wonPrizes holds non-null
			// elements.
			return UserFragment(i1, i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, i12, i14,
					i15, i16, i17, i18,
					PlayLogFragments(i19))
		}
	}

	/**
	 * Builds a ShippingAddress by reading its __typename first and then the address fragment
	 * through AddressFragmentMapper; a null in either throws.
	 */
	object ShippingAddressReader : (ResponseReader) -> ShippingAddress {
		override fun invoke(reader: ResponseReader): ShippingAddress {
			val i0 = ShippingAddress.FIELDS
			val i1 = reader.readString(i0[0])!!
			// The fragment lookup uses the nested holder's FIELDS[0], not ShippingAddress.FIELDS.
			val i2 = reader.readFragment(ShippingAddress.ShippingAddressFragments.FIELDS[0], AddressFragmentMapper)!! as AddressFragment
			return ShippingAddress(i1, ShippingAddress.ShippingAddressFragments(i2))
		}
	}

	/**
	 * List element reader for wonPrizes. Each item is read as an object whose WonPrizeFragment is
	 * read by WonPrizeFragmentMapper.
	 */
	object WonPrizeListReader : (ResponseReader.ListItemReader) -> WonPrize2 {
		override fun invoke(reader: ResponseReader.ListItemReader): WonPrize2 {
			// Inside readObject the nested reader r reads the element's __typename and its
			// fragment; either being null throws, failing the whole list read.
			val a0 = reader.readObject { r -> WonPrize2(r.readString(WonPrize2.FIELDS[0])!!, WonPrize2.WonPrizeFragments(r.readFragment(WonPrize2.WonPrizeFragments.FIELDS[0], WonPrizeFragmentMapper)!!)) }
			return a0
		}
	}

	/**
	 * Same shape as WonPrizeListReader, but the fragment is built directly by
	 * PaymentMethodFragment's constructor from the nested reader rather than by a separate mapper
	 * object.
	 */
	object PaymentMethodListReader : (ResponseReader.ListItemReader) -> PaymentMethod2 {
		override fun invoke(reader: ResponseReader.ListItemReader): PaymentMethod2 {
			val a0 = reader.readObject { r -> PaymentMethod2(r.readString(PaymentMethod2.FIELDS[0])!!, PaymentMethod2.PaymentMethodFragments(r.readFragment(PaymentMethod2.PaymentMethodFragments.FIELDS[0]) { PaymentMethodFragment(it) }!!)) }
			return a0
		}
	}

	/**
	 * Reads the payments object's __typename and then its UserPaymentsFragment through
	 * UserPaymentsFragmentMapper, both required once the object itself is present.
	 */
	object PaymentsReader : (ResponseReader) -> Payments {
		override fun invoke(reader: ResponseReader): Payments {
			val i0 = Payments.FIELDS
			val i1 = reader.readString(i0[0])!!
			val i2 = reader.readFragment(Payments.PaymentsFragments.FIELDS[0], UserPaymentsFragmentMapper)!! as
					UserPaymentsFragment
			return Payments(i1, Payments.PaymentsFragments(i2))
		}
	}

	/**
	 * Reads __typename and then builds UserOrdersFragment from the fragment reader; both are
	 * asserted non-null.
	 */
	object OrdersReader : (ResponseReader) -> Orders {
		override fun invoke(reader: ResponseReader): Orders {
			val i0 = Orders.FIELDS
			val i1 = reader.readString(i0[0])!!
			val i2 = reader.readFragment(Orders.OrdersFragments.FIELDS[0]) { UserOrdersFragment(it) }!!
			return Orders(i1, Orders.OrdersFragments(i2))
		}
	}

	/**
	 * Reads Balances.FIELDS in order: __typename at 0, gems at 1, tickets at 2; all three are
	 * required.
	 */
	object BalancesReader : (ResponseReader) -> Balances {
		override fun invoke(reader: ResponseReader): Balances {
			val i0 = Balances.FIELDS
			val i1 = reader.readString(i0[0])!!
			val i2 = reader.readInt(i0[1])!!
			val i3 = reader.readInt(i0[2])!!
			return Balances(i1, i2, i3)
		}
	}

	/**
	 * Nested values print through their own toString, so the output shows the full tree, including
	 * the wrapped fragments.
	 */
	override fun toString(): String =
			"UserFragment(__typename=$__typename, id=$id, email=$email, username=$username, " +
					"tutorialPlaysRemaining=$tutorialPlaysRemaining, balances=$balances, firstName=$firstName, " +
					"lastName=$lastName, profileImageUrl=$profileImageUrl, " +
					"facebookAccountLinked=$facebookAccountLinked, googleAccountLinked=$googleAccountLinked, " +
					"shippingAddress=$shippingAddress, wonPrizes=$wonPrizes, paymentMethods=$paymentMethods, " +
					"payments=$payments, orders=$orders, newsletterConsent=$newsletterConsent, " +
					"fragments=$fragments)"

	/**
	 * Compares properties in declaration order and returns at the first mismatch; nullable
	 * properties compare equal when both are null, and the lists are equal only with the same
	 * elements in the same order.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is UserFragment) return false
		if (__typename != other.__typename) return false
		if (id != other.id) return false
		if (email != other.email) return false
		if (username != other.username) return false
		if (tutorialPlaysRemaining != other.tutorialPlaysRemaining) return false
		if (balances != other.balances) return false
		if (firstName != other.firstName) return false
		if (lastName != other.lastName) return false
		if (profileImageUrl != other.profileImageUrl) return false
		if (facebookAccountLinked != other.facebookAccountLinked) return false
		if (googleAccountLinked != other.googleAccountLinked) return false
		if (shippingAddress != other.shippingAddress) return false
		if (wonPrizes != other.wonPrizes) return false
		if (paymentMethods != other.paymentMethods) return false
		if (payments != other.payments) return false
		if (orders != other.orders) return false
		if (newsletterConsent != other.newsletterConsent) return false
		if (fragments != other.fragments) return false
		return true
	}

	/**
	 * Folds properties in the same order as equals: each step adds the next property's hash and
	 * multiplies by 31, using 0 for a null and 1 or 0 for a Boolean; Int overflow wraps silently.
	 */
	override fun hashCode(): Int {
		val i0 = __typename.hashCode() * 31
		val i1 = (id.hashCode() + i0) * 31
		val i2 = (email.hashCode() + i1) * 31
		// tutorialPlaysRemaining is an Int, so its value is added directly as its own hash between
		// two multiplications by 31.
		val i3 = ((username.hashCode() + i2) * 31 + tutorialPlaysRemaining) * 31
		val i4 = (balances.hashCode() + i3) * 31
		val i5 = (i4 + (firstName?.hashCode() ?: 0)) * 31
		val i6 = (i5 + (lastName?.hashCode() ?: 0)) * 31
		val i7 = (i6 + (profileImageUrl?.hashCode() ?: 0)) * 31
		val i8 = (i7 + (if (facebookAccountLinked) 1 else 0)) * 31
		val i9 = (i8 + (if (googleAccountLinked) 1 else 0)) * 31
		val i10 = (i9 + (shippingAddress?.hashCode() ?: 0)) * 31
		val i11 = (wonPrizes.hashCode() + i10) * 31
		val i12 = (paymentMethods.hashCode() + i11) * 31
		val i13 = (i12 + (payments?.hashCode() ?: 0)) * 31
		val i14 = (i13 + (orders?.hashCode() ?: 0)) * 31
		val i15 = (i14 + (newsletterConsent?.hashCode() ?: 0)) * 31
		// The last property is added without a final multiplication.
		return fragments.hashCode() + i15
	}

	/**
	 * Wrapper pairing the address object's __typename with its single AddressFragment;
	 * ShippingAddressReader is the only code here that builds it.
	 */
	class ShippingAddress(
		val __typename: String,
		val fragments: ShippingAddressFragments
	) {
		override fun toString(): String =
				"ShippingAddress(__typename=$__typename, fragments=$fragments)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is ShippingAddress) return false
			if (__typename != other.__typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		/**
		 * For a __typename hash h and a fragments hash f the result is h*31 + f.
		 */
		override fun hashCode(): Int {
			var i0 = __typename.hashCode() * 31
			val i1 = fragments.hashCode() + i0
			return i1
		}

		/**
		 * Holds one AddressFragment; equality and hashCode delegate straight to it.
		 */
		class ShippingAddressFragments(
			val addressFragment: AddressFragment
		) {
			override fun toString(): String = "Fragments(addressFragment=$addressFragment)"

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is ShippingAddressFragments) return false
				if (addressFragment != other.addressFragment) return false
				return true
			}

			override fun hashCode(): Int {
				var i0 = addressFragment.hashCode()
				return i0
			}

			/**
			 * The single forFragment entry is the one ShippingAddressReader passes to
			 * readFragment.
			 */
			companion object {
				public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", emptyList()))
			}
		}

		/**
		 * The array has two identical __typename entries; the readers here read only index 0.
		 */
		companion object {
			public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),ResponseField.forString("__typename", "__typename", null, false, null))
		}
	}

	/**
	 * List element for wonPrizes, produced by WonPrizeListReader from a __typename and a
	 * WonPrizeFragment.
	 */
	class WonPrize2(
		val __typename: String,
		val fragments: WonPrizeFragments
	) {
		override fun toString(): String = "WonPrize(__typename=$__typename, fragments=$fragments)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is WonPrize2) return false
			if (__typename != other.__typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var i0 = __typename.hashCode() * 31
			val i1 = fragments.hashCode() + i0
			return i1
		}

		/**
		 * Holds the prize's WonPrizeFragment; equality and hashCode come only from that fragment.
		 */
		class WonPrizeFragments(
			val wonPrizeFragment: WonPrizeFragment
		) {
			override fun toString(): String = "Fragments(wonPrizeFragment=$wonPrizeFragment)"

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is WonPrizeFragments) return false
				if (wonPrizeFragment != other.wonPrizeFragment) return false
				return true
			}

			override fun hashCode(): Int {
				var i0 = wonPrizeFragment.hashCode()
				return i0
			}

			/**
			 * Index 0 is the entry WonPrizeListReader uses to read the fragment.
			 */
			companion object {
				public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", emptyList()))
			}
		}

		/**
		 * As with the other wrappers, two identical entries; only index 0 is read.
		 */
		companion object {
			public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),ResponseField.forString("__typename", "__typename", null, false, null))
		}
	}

	/**
	 * List element for paymentMethods, pairing a __typename with a PaymentMethodFragment.
	 */
	class PaymentMethod2(
		val __typename: String,
		val fragments: PaymentMethodFragments
	) {
		override fun toString(): String =
				"PaymentMethod(__typename=$__typename, fragments=$fragments)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is PaymentMethod2) return false
			if (__typename != other.__typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var i0 = __typename.hashCode() * 31
			val i1 = fragments.hashCode() + i0
			return i1
		}

		/**
		 * Equality and hashCode depend only on the wrapped PaymentMethodFragment.
		 */
		class PaymentMethodFragments(
			val paymentMethodFragment: PaymentMethodFragment
		) {
			override fun toString(): String = "Fragments(paymentMethodFragment=$paymentMethodFragment)"

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is PaymentMethodFragments) return false
				if (paymentMethodFragment != other.paymentMethodFragment) return false
				return true
			}

			override fun hashCode(): Int {
				var i0 = paymentMethodFragment.hashCode()
				return i0
			}

			companion object {
				public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", emptyList()))
			}
		}

		companion object {
			public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),ResponseField.forString("__typename", "__typename", null, false, null))
		}
	}

	/**
	 * Wrapper for the nullable payments field, holding its __typename and a UserPaymentsFragment.
	 */
	class Payments(
		val __typename: String,
		val fragments: PaymentsFragments
	) {
		override fun toString(): String = "Payments(__typename=$__typename, fragments=$fragments)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Payments) return false
			if (__typename != other.__typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var i0 = __typename.hashCode() * 31
			val i1 = fragments.hashCode() + i0
			return i1
		}

		/**
		 * Equality and hashCode depend only on the wrapped UserPaymentsFragment.
		 */
		class PaymentsFragments(
			val userPaymentsFragment: UserPaymentsFragment
		) {
			override fun toString(): String = "Fragments(userPaymentsFragment=$userPaymentsFragment)"

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is PaymentsFragments) return false
				if (userPaymentsFragment != other.userPaymentsFragment) return false
				return true
			}

			override fun hashCode(): Int {
				var i0 = userPaymentsFragment.hashCode()
				return i0
			}

			companion object {
				public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", emptyList()))
			}
		}

		companion object {
			public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),ResponseField.forString("__typename", "__typename", null, false, null))
		}
	}

	/**
	 * Wrapper for the nullable orders field, holding its __typename and a UserOrdersFragment.
	 */
	class Orders(
		val __typename: String,
		val fragments: OrdersFragments
	) {
		override fun toString(): String = "Orders(__typename=$__typename, fragments=$fragments)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Orders) return false
			if (__typename != other.__typename) return false
			if (fragments != other.fragments) return false
			return true
		}

		override fun hashCode(): Int {
			var i0 = __typename.hashCode() * 31
			val i1 = fragments.hashCode() + i0
			return i1
		}

		/**
		 * Equality and hashCode depend only on the wrapped UserOrdersFragment.
		 */
		class OrdersFragments(
			val userOrdersFragment: UserOrdersFragment
		) {
			override fun toString(): String = "Fragments(userOrdersFragment=$userOrdersFragment)"

			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is OrdersFragments) return false
				if (userOrdersFragment != other.userOrdersFragment) return false
				return true
			}

			override fun hashCode(): Int {
				var i0 = userOrdersFragment.hashCode()
				return i0
			}

			companion object {
				public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", emptyList()))
			}
		}

		companion object {
			public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),ResponseField.forString("__typename", "__typename", null, false, null))
		}
	}

	/**
	 * Holds the user's play-log fragment read directly off the user object, with no separate
	 * __typename, unlike the other wrappers.
	 */
	class PlayLogFragments(
		val userPlayLogFragment: UserPlayLogFragment
	) {
		override fun toString(): String = "Fragments(userPlayLogFragment=$userPlayLogFragment)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is PlayLogFragments) return false
			if (userPlayLogFragment != other.userPlayLogFragment) return false
			return true
		}

		override fun hashCode(): Int {
			var i0 = userPlayLogFragment.hashCode()
			return i0
		}

		/**
		 * Mapper.map reads the play-log fragment through this entry.
		 */
		companion object {
			public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
					"__typename", emptyList()))
		}
	}

	/**
	 * Non-null gem and ticket counts plus the object's __typename, built by BalancesReader.
	 */
	class Balances(
		val __typename: String,
		val gems: Int,
		val tickets: Int
	) {
		override fun toString(): String =
				"Balances(__typename=$__typename, gems=$gems, tickets=$tickets)"

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Balances) return false
			if (__typename != other.__typename) return false
			if (gems != other.gems) return false
			if (tickets != other.tickets) return false
			return true
		}

		/**
		 * With __typename hash h, gems 5 and tickets 2: (h*31 + 5)*31 + 2 = 961h + 157.
		 */
		override fun hashCode(): Int {
			var i0 = __typename.hashCode() * 31
			val i1 = (i0 + gems) * 31
			val i2 = i1 + tickets
			return i2
		}

		/**
		 * Order matters: BalancesReader reads index 0 as the type name, 1 as gems and 2 as
		 * tickets.
		 */
		companion object {
			public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
					"__typename", null, false, null),ResponseField.forInt("gems", "gems", null, false, null),
					ResponseField.forInt("tickets", "tickets", null, false, null))
		}
	}

	/**
	 * Eighteen entries whose positions 0 to 16 match the reads in Mapper.map; the entries marked
	 * nullable (firstName, lastName, profileImageUrl, shippingAddress, payments, orders,
	 * newsletterConsent) are exactly the ones map reads without !!.
	 */
	companion object {
		public val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),ResponseField.forString("email", "email", null, false, null),
				ResponseField.forString("username", "username", null, false, null),ResponseField.forInt("tutorialPlaysRemaining",
				"tutorialPlaysRemaining", null, false, null),ResponseField.forObject("balances", "balances",
				null, false, null),ResponseField.forString("firstName", "firstName", null, true, null),ResponseField.forString("lastName",
				"lastName", null, true, null),ResponseField.forString("profileImageUrl", "profileImageUrl", null, true, null),
				ResponseField.forBoolean("facebookAccountLinked", "facebookAccountLinked", null, false, null),
				ResponseField.forBoolean("googleAccountLinked", "googleAccountLinked", null, false, null),
				ResponseField.forObject("shippingAddress", "shippingAddress", null, true, null),ResponseField.forList("wonPrizes",
				"wonPrizes", null, false, null),ResponseField.forList("paymentMethods", "paymentMethods",
				null, false, null),ResponseField.forObject("payments", "payments", mapOf("limit" to "20"), true, null),
				ResponseField.forObject("orders", "orders", null, true, null),
				ResponseField.forBoolean("newsletterConsent", "newsletterConsent", null, true, null),ResponseField.forString("__typename",
				"__typename", null, false, null))
	}
}
