package unnamed

/**
 * Query that fetches the current user's new token and disabled app builds; the parsed data is
 * passed through unchanged by c.
 */
class RefreshUserQuery : n7.o_2<RefreshUserQuery.Data, RefreshUserQuery.Data, n7.m_2.b_2> {
    companion object {
        /**
         * Text sent as the operation document; it must keep selecting the same fields that
         * CurrentUser.FIELDS reads, in the same order.
         */
        val QUERY_DOCUMENT: String = b6.m_2.w(
            "query RefreshUser {\n  currentUser {\n    __typename\n    newToken\n    disabledAppBuilds\n  }\n}"
        )
        val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
            override fun name(): String {
                return "RefreshUser"
            }
        }
    }

    /**
     * Fixed hash of the query document; if the query text changes, this value has to change with
     * it or the two stop matching.
     */
    override fun d(): String {
        return "3b263956d69074ff97a717e7945f67cf240c02534b3c350d77ac1302797bdc10"
    }

    override fun b(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): n7.n_2 {
        return OPERATION_NAME
    }

    override fun a(): p7.i<Data> {
        return CurrentUserMapper()
    }

    /**
     * The parsed data is returned unchanged, so callers get exactly what the mapper produced, null
     * included.
     */
    override fun c(data: Data?): Data? {
        return data
    }

    override fun f(): n7.m_2.b_2 {
        return n7.m_2.a
    }

    override fun e(flag1: Boolean, flag2: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 {
        return ah.z0_2.i(this, scalarTypeAdapters, flag1, flag2)
    }

    class Data(val currentUser: CurrentUser?) : n7.m_2.a_2 {
        companion object {
            /**
             * The currentUser field is marked nullable here, which is why Data.currentUser may be
             * null.
             */
            val FIELDS: Array<n7.q_2> = arrayOf(n7.q_2(7, "currentUser", "currentUser", emptyMap(), true, emptyList()))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            val current = other as Data

            // Equality and hashing rest only on currentUser, so two Data objects with null users
            // are equal.
            if (currentUser != current.currentUser) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            return currentUser?.hashCode() ?: 0
        }

        override fun toString(): String {
            return FrameworkDrmFactory.newBuilderWith("Data(currentUser=")
                .append(currentUser)
                .append(')')
                .toString()
        }
    }

    class CurrentUser(
            val typename: String,
            val newToken: String,
            val disabledAppBuilds: List<String>
    ) {
        /**
         * Hash combines the fields in declaration order with factor 31, matching the fields
         * compared in equals.
         */
        override fun hashCode(): Int {
            val hashCode = typename.hashCode() * 31
            val hashCode2 = (newToken.hashCode() + hashCode) * 31
            return disabledAppBuilds.hashCode() + hashCode2
        }

        override fun toString(): String {
            val sb = FrameworkDrmFactory.newBuilderWith("CurrentUser(__typename=")
            sb.append(typename).append(", newToken=")
            sb.append(newToken).append(", disabledAppBuilds=")
            return BindingHelpers.appendListAndChar(sb, disabledAppBuilds, ')')
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is CurrentUser) {
                return false
            }

            val current = other as CurrentUser

            if (typename != current.typename) {
                return false
            }

            if (newToken != current.newToken) {
                return false
            }

            if (disabledAppBuilds != current.disabledAppBuilds) {
                return false
            }

            return true
        }

        companion object {
            /**
             * All three fields are marked non-null; the order here must match the selection order
             * in the query.
             */
            val FIELDS: Array<n7.q_2> = arrayOf(
                    n7.q_2.b_2.h("__typename", "__typename", false),
                    n7.q_2.b_2.h("newToken", "newToken", false),
                    n7.q_2.b_2.f("disabledAppBuilds", "disabledAppBuilds", null, false)
            )
        }
    }

    class CurrentUserMapper : p7.i<Data> {
        override fun a(reader: e8.a_2): Data {
            // Reads the single currentUser field and casts the result; a null read yields Data
            // with a null user.
            val currentUser: CurrentUser? = reader.g(Data.FIELDS[0], StringListMapper) as CurrentUser?
            return Data(currentUser)
        }
    }
}
