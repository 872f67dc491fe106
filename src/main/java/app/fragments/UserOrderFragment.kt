/*
 * Models an order read from a GraphQL response and unmarshals it through UserOrderFragmentMapper.
 * The mapper walks the top-level FIELDS array by position and reads scalars directly. It hands
 * nested objects to lambdas that build the ShippingMethod and ShippingAddress wrappers, each
 * holding a __typename and a parsed nested fragment. Boxes come from a list read through
 * FragmentWrapperMapper. Every field read outside the box items is followed by !!, so a null from
 * the reader ends mapping with a NullPointerException.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType
import type.OrderStatus

data class UserOrderFragment (
    val __typename: String,
    val id: String,
    val name: String,
    val shippingMethod: ShippingMethod,
    val shippingAddress: ShippingAddress,
    val boxes: List<Box>,
    val fulfilledAt: String,
    val cancelledAt: String,
    val createdAt: String,
    val status: OrderStatus
) {

    data class ShippingMethod (
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments (
            val shippingMethodRecodFragment: ShippingMethodFragment2
        ) {
            companion object {

                /**
                 * The mapper passes this entry to readFragment to parse the shipping-method
                 * fragment from the same object.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {

            /**
             * The mapper reads only entry 0, to get the wrapper's __typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    data class ShippingAddress (
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments (
            val shippingAddressFragment: ShippingAddressFragment
        ) {
            companion object {

                /**
                 * Used by the mapper with readFragment to parse the shipping-address fragment.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {

            /**
             * As with ShippingMethod, only entry 0 is read, for the __typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    data class Box (
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments (
            val boxFragment: BoxFragment
        ) {
            companion object {

                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList()))
            }
        }

        companion object {

            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    /** A mapper to unmarshal the response. */
    object UserOrderFragmentMapper  {
        /**
         * Builds the order field by field in FIELDS order. Each readObject lambda receives a
         * reader scoped to that child object, which shadows the outer reader, so the nested FIELDS
         * indices refer to the child's own fields. The status string is matched by exact rawValue
         * equality, so a value that differs only in letter case also takes the fallback.
         */
        fun map(reader: ResponseReader): UserOrderFragment {
            // The indices must line up with FIELDS: k[0] is __typename, k[3] is shippingMethod,
            // k[5] is boxes and k[9] is status. Inserting or reordering an entry in FIELDS shifts
            // every later index, and the mapper then reads the wrong field.
            val k = FIELDS
            return UserOrderFragment (
                __typename = reader.readString(k[0])!!,
                id = reader.readCustomType(k[1] as ResponseField.CustomTypeField)!!,
                name = reader.readString(k[2])!!,
                shippingMethod = reader.readObject(k[3]) { reader ->
                    ShippingMethod (
                        __typename = reader.readString(ShippingMethod.FIELDS[0])!!,
                        fragments = ShippingMethod.Fragments (
                             reader.readFragment(ShippingMethod.Fragments.FIELDS[0], UrlMapper)!!
                        )
                    )
                }!!,
                shippingAddress = reader.readObject(k[4]) { reader ->
                    ShippingAddress (
                        __typename = reader.readString(ShippingAddress.FIELDS[0])!!,
                        fragments = ShippingAddress.Fragments (
                             reader.readFragment(ShippingAddress.Fragments.FIELDS[0], ProductMapper)!!
                        )
                    )
                }!!,
                boxes = reader.readList(k[5]) { listReader -> listReader.readObject(FragmentWrapperMapper) }!! as List<Box>,
                fulfilledAt = reader.readString(k[6])!!,
                cancelledAt = reader.readString(k[7])!!,
                createdAt = reader.readString(k[8])!!,
                // Unrecognised values fall back to the last status
                status = reader.readString(k[9])!!.let { string -> OrderStatus.values().find { it.rawValue == string } ?: OrderStatus.values().last() }
            )
        }
    }

    companion object {
        /**
         * This order is part of the mapper's contract, since the mapper reads entries by index.
         * Entry 1 is cast to CustomTypeField there, and that cast holds because it is built with
         * forCustomType. All ten entries pass false as the optional flag, matching the non-null
         * properties.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null), ResponseField.forString("name",
                "name", null, false, null), ResponseField.forObject("shippingMethod", "shippingMethod", null, false, null), ResponseField.forObject("shippingAddress",
                "shippingAddress", null, false, null), ResponseField.forList("boxes",
                "boxes", null, false, null), ResponseField.forString("fulfilledAt", "fulfilledAt", null, false, null), ResponseField.forString("cancelledAt",
                "cancelledAt", null, false, null), ResponseField.forString("createdAt", "createdAt", null, false, null), ResponseField.forEnum("status", "status", null, false, null))
    }
}
