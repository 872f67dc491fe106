package unnamed

import app.fragments.BannerFragment

/**
 * Query for the promo banners; it takes no variables, the same as CountriesQuery.
 */
class PromoBannersQuery : n7.o_2<PromoBannersQuery.PromoBannersData, PromoBannersQuery.PromoBannersData, n7.m_2.b_2> {
    /**
     * Fixed operation hash; it must change whenever QUERY_DOCUMENT changes.
     */
    override fun d() = "4025e10cbd561748b83f2b1e3a7ed54e5c8e626ccf4a95f7e7510c7a79dd57e7"

    override fun b() = QUERY_DOCUMENT

    override fun c(data: PromoBannersData?) = data

    override fun f() = n7.m_2.a

    override fun a(): p7.i<PromoBannersData> = PromoBannersQueryParser()

    override fun e(persistQueries: Boolean, includeDocument: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 =
        ah.z0_2.i(this, scalarTypeAdapters, persistQueries, includeDocument)

    override fun name() = OPERATION_NAME

    data class PromoBannersData(val promoBannerImages: List<PromoBannerImage>) : n7.m_2.a_2 {
        override fun toString() = "Data(promoBannerImages=$promoBannerImages)"

        companion object {
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2(8, "promoBannerImages", "promoBannerImages", emptyMap(), false, emptyList())
            )
        }
    }

    data class PromoBannerImage(
        val typename: String,
        val fragments: PromoBannerImageFragments
    ) {
        override fun toString() = "PromoBannerImage(__typename=$typename, fragments=$fragments)"

        /**
         * Holds the BannerFragment read from the same object as the banner; its only field entry
         * is __typename.
         */
        data class PromoBannerImageFragments(val bannerFragment: BannerFragment) {
            override fun toString() = "Fragments(bannerFragment=$bannerFragment)"

            companion object {
                val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                    n7.q_2(10, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

        companion object {
            /**
             * The duplicated __typename entry holds the place of the BannerFragment spread.
             */
            val RESPONSE_FIELDS: Array<n7.q_2> = arrayOf(
                n7.q_2.b_2.h("__typename", "__typename", false),
                n7.q_2.b_2.h("__typename", "__typename", false)
            )
        }
    }

    class PromoBannersQueryParser : p7.i<PromoBannersData> {
        override fun a(reader: e8.a_2): PromoBannersData {
            // A null list or a null banner throws NullPointerException; an empty list gives an
            // empty PromoBannersData.
            return PromoBannersData(reader.c(PromoBannersData.RESPONSE_FIELDS[0], PromoBannerImageItemMapper)!!.map { it!! })
        }
    }

    companion object {
        val OPERATION_NAME = object : n7.n_2 {
            override fun name() = "PromoBanners"
        }

        /**
         * The popup and link selections belong to BannerFragment, so the query itself selects only
         * the spread.
         */
        val QUERY_DOCUMENT = b6.m_2.w(
            """
                query PromoBanners {
                  promoBannerImages {
                    __typename
                    ...BannerFragment
                  }
                }
                fragment BannerFragment on PromoBannerImage {
                  __typename
                  id
                  mobileImageUrl
                  url
                  popup {
                    __typename
                    title
                    text
                    link {
                      __typename
                      text
                      url
                    }
                  }
                }
            """.trimIndent()
        )
    }
}
