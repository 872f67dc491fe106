package unnamed

/**
 * Query with no variables that fetches a single nullable banner URL string.
 */
class ElraLinBannerUrlQuery : n7.o_2<ElraLinBannerUrlQuery.ElraLinBannerUrlData, ElraLinBannerUrlQuery.ElraLinBannerUrlData, n7.m_2.b_2> {


    override fun b(): String {
        return QUERY_DOCUMENT
    }


    override fun a(): p7.i<ElraLinBannerUrlData> {
        return object : p7.i<ElraLinBannerUrlData> {
            override fun a(responseReader: e8.a_2): ElraLinBannerUrlData {
                // The field is nullable, so there is no !!. An absent or null URL gives
                // ElraLinBannerUrlData(null).
                return ElraLinBannerUrlData(responseReader.h(ElraLinBannerUrlData.RESPONSE_FIELDS[0]))
            }
        }
    }


    override fun c(data: ElraLinBannerUrlData?): ElraLinBannerUrlData? {
        return data
    }


    override fun e(autoPersist: Boolean, withDocument: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 {
        return ah.z0_2.i(this, scalarTypeAdapters, autoPersist, withDocument)
    }


    override fun f(): n7.m_2.b_2 {
        // The shared empty-variables instance, since the document declares no variables.
        return n7.m_2.a
    }


    override fun name(): n7.n_2 {
        return OPERATION_NAME
    }

    /**
     * Fixed identifier that goes with QUERY_DOCUMENT and has to change whenever the document text
     * changes.
     */
    override fun d(): String {
        return "34c17451d5d4493af765cd639a664c0f7dd679c601306b78b158c8823aea9fbe"
    }

    /**
     * toString prints "Data(" rather than the class name.
     */
    data class ElraLinBannerUrlData(val elraLinBannerUrl: String?) : n7.m_2.a_2 {

        override fun toString(): String {
            return buildString {
                append("Data(")
                append("elraLinBannerUrl=")
                append(elraLinBannerUrl)
                append(")")
            }
        }

        companion object {

            /**
             * Type code 1 is a plain string field. The final true marks it nullable.
             */
            val RESPONSE_FIELDS = arrayOf(n7.q_2(1, "elraLinBannerUrl", "elraLinBannerUrl", emptyMap(), true, emptyList()))
        }
    }


    companion object {
        val QUERY_DOCUMENT: String = b6.m_2.w("query elraLinBannerUrl {\n" +
                "  elraLinBannerUrl\n" +
                "}")
        val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
            override fun name(): String {
                return "elraLinBannerUrl"
            }
        }
    }
}
