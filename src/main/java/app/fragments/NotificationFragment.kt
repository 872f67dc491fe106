/*
 * Models one notification as read from a GraphQL response through Apollo's ResponseReader. The
 * companion's fields array lists each response key and whether it may be absent. Its invoke
 * operator reads those keys by index, in order, into the constructor. The optional wonPrize and
 * order entries are wrapped in nested types that pair a __typename with a Fragments holder
 * carrying one nested fragment. Every class here overrides equals, hashCode and toString over all
 * its properties, so instances compare by value.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The non-null properties typename, id and createdAt match the fields entries declared
 * non-optional, and the four nullable ones match the entries marked optional.
 */
class NotificationFragment(
    val typename: String,
    val id: String,
    val viewedAt: String?,
    val createdAt: String,
    val type: String?,
    val wonPrize: WonPrize2?,
    val order: Order?,
) {
    /**
     * Folds each property in declaration order with the multiplier 31, so two fragments that are
     * equal by equals get the same hash. For example, a typename hash of 3 and an id hash of 5
     * give 31 * 3 + 5 = 98 before the next step.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        // A null property contributes 0, so a null viewedAt mixes in the same way as a viewedAt
        // whose hash is 0; equals still tells them apart.
        result = 31 * result + (viewedAt?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (wonPrize?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels the first property __typename, the GraphQL key it was read from, rather than the
     * Kotlin name typename.
     */
    override fun toString(): String {
        return "NotificationFragment(__typename=" +
            this.typename +
            ", id=" +
            this.id +
            ", viewedAt=" +
            this.viewedAt +
            ", createdAt=" +
            this.createdAt +
            ", type=" +
            this.type +
            ", wonPrize=" +
            this.wonPrize +
            ", order=" +
            this.order +
            ")"
    }

    /**
     * Checks the same seven properties that hashCode mixes and stops at the first that differs.
     * Any change to the property list has to be made in both methods to keep the equals and
     * hashCode contract.
     */
    override fun equals(other0: Any?): Boolean {
        if (this === other0) {
            return true
        }
        // Also returns false for null, since null is not an instance of NotificationFragment.
        if (other0 !is NotificationFragment) {
            return false
        }
        if (this.typename != other0.typename) {
            return false
        }
        if (this.id != other0.id) {
            return false
        }
        // The != operator on nullable values treats two nulls as equal, so two notifications that
        // both have a null viewedAt still match here.
        if (this.viewedAt != other0.viewedAt) {
            return false
        }
        if (this.createdAt != other0.createdAt) {
            return false
        }
        if (this.type != other0.type) {
            return false
        }
        if (this.wonPrize != other0.wonPrize) {
            return false
        }
        if (this.order != other0.order) {
            return false
        }
        return true
    }

    /**
     * Holds the order object attached to the notification: its __typename plus a Fragments holder
     * wrapping a UserOrderFragment.
     */
    class Order(
        val typename: String,
        val fragments: Fragments,
    ) {
        override fun toString(): String {
            return "Order(__typename=" +
                this.typename +
                ", fragments=" +
                this.fragments +
                ")"
        }

        override fun equals(other0: Any?): Boolean {
            if (this === other0) {
                return true
            }
            if (other0 !is Order) {
                return false
            }
            if (this.typename != other0.typename) {
                return false
            }
            if (this.fragments != other0.fragments) {
                return false
            }
            return true
        }

        /**
         * Uses the same 31-based scheme as the outer hashCode; with a typename hash of 1 and a
         * fragments hash of 2, the result is 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        /**
         * Groups the fragments spread into the order object; it carries exactly one,
         * userOrderFragment, which cannot be null here.
         */
        class Fragments(
            val userOrderFragment: UserOrderFragment,
        ) {
            override fun toString(): String {
                return "Fragments(userOrderFragment=" +
                    this.userOrderFragment +
                    ")"
            }

            override fun equals(other0: Any?): Boolean {
                if (this === other0) {
                    return true
                }
                if (other0 !is Fragments) {
                    return false
                }
                if (this.userOrderFragment != other0.userOrderFragment) {
                    return false
                }
                return true
            }

            /**
             * With a single property, the hash is just that property's hash, so equal fragments
             * give equal holder hashes.
             */
            override fun hashCode(): Int {
                var result = userOrderFragment.hashCode()
                return result
            }

            /**
             * Declares __typename as a fragment field with no type conditions, since emptyList()
             * is passed.
             */
            companion object {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList(),
                    ),
                )
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false, null,
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false, null,
                ),
            )
        }
    }

    /**
     * Mirrors Order for the won prize, with a Fragments holder wrapping a WonPrizeFragment.
     */
    class WonPrize2(
        val typename: String,
        val fragments: Fragments,
    ) {
        override fun toString(): String {
            return "WonPrize(__typename=" +
                this.typename +
                ", fragments=" +
                this.fragments +
                ")"
        }

        override fun equals(other0: Any?): Boolean {
            if (this === other0) {
                return true
            }
            if (other0 !is WonPrize2) {
                return false
            }
            if (this.typename != other0.typename) {
                return false
            }
            if (this.fragments != other0.fragments) {
                return false
            }
            return true
        }

        /**
         * Combines typename and fragments the same way as Order.hashCode.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        /**
         * Single-fragment holder for the prize; its equals and hashCode both depend only on
         * wonPrizeFragment.
         */
        class Fragments(
            val wonPrizeFragment: WonPrizeFragment,
        ) {
            override fun toString(): String {
                return "Fragments(wonPrizeFragment=" +
                    this.wonPrizeFragment +
                    ")"
            }

            override fun equals(other0: Any?): Boolean {
                if (this === other0) {
                    return true
                }
                if (other0 !is Fragments) {
                    return false
                }
                if (this.wonPrizeFragment != other0.wonPrizeFragment) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var result = wonPrizeFragment.hashCode()
                return result
            }

            companion object {
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList(),
                    ),
                )
            }
        }

        companion object {
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false, null,
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename", null,
                    false, null,
                ),
            )
        }
    }

    companion object {
        /**
         * invoke reads these entries by position, so the order here fixes which value goes to
         * which constructor argument. Index 5 is wonPrize and index 6 is order, and inserting or
         * moving an entry shifts every later read. The boolean argument marks a key as optional:
         * true for viewedAt, type, wonPrize and order, the four nullable properties. It is false
         * for the three values that invoke unwraps with !!, which throws if the reader returns
         * null for any of them.
         */
        val fields: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename", null,
                false, null,
            ),
            ResponseField.forString(
                "id",
                "id", null,
                false, null,
            ),
            ResponseField.forString(
                "viewedAt",
                "viewedAt", null,
                true, null,
            ),
            ResponseField.forString(
                "createdAt",
                "createdAt", null,
                false, null,
            ),
            ResponseField.forString(
                "type",
                "type", null,
                true, null,
            ),
            ResponseField.forObject(
                "wonPrize",
                "wonPrize",
                null,
                true, null,
            ),
            ResponseField.forObject(
                "order",
                "order",
                null,
                true, null,
            ),
        )

        /**
         * Reads the fragment in [fields] order; typename, id and createdAt are required, the rest
         * may be null.
         */
        operator fun invoke(reader: ResponseReader): NotificationFragment = NotificationFragment(
            typename = reader.readString(fields[0])!!,
            id = reader.readString(fields[1])!!,
            viewedAt = reader.readString(fields[2]),
            createdAt = reader.readString(fields[3])!!,
            type = reader.readString(fields[4]),
            wonPrize = reader.readObject(fields[5], PrizeWrapperReader),
            order = reader.readObject(fields[6], CurrentPlayWrapperReader),
        )
    }
}
