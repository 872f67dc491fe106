package unnamed

import app.fragments.WonPrizeFragment

/**
 * Operation that fetches the current user's won prizes. It takes no variables, and the response is
 * returned as parsed.
 */
class UserWonPrizesQuery : n7.o_2<UserWonPrizesQuery.Data, UserWonPrizesQuery.Data, n7.m_2.b_2> {
  override fun d(): String =
      "2c3b1be8f92c57967e4d8b27250a410ec5420bad22472a51c90db7ce5928458f"

  override fun b(): String = QUERY_DOCUMENT

  /**
   * The parsed data is passed through unchanged; no wrapping or trimming happens here.
   */
  override fun c(data: Data?): Data? = data

  override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: n7.s_2
  ): fx.h_2 = ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

  /**
   * No variables are sent, so the shared empty variables object is returned.
   */
  override fun f(): n7.m_2.b_2 = n7.m_2.a

  override fun a(): p7.i<Data> = UserWonPrizesResponseMapper()

  override fun name(): n7.n_2 = OPERATION_NAME

  data class Data(
    val currentUser: CurrentUser?
  ) : n7.m_2.a_2 {
    /**
     * Order matters: the mapper reads index 0. The true flag marks the field nullable, which
     * matches the nullable currentUser when no user is returned.
     */
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2(7, "currentUser", "currentUser", emptyMap(), true, emptyList())
      )
    }
  }

  data class CurrentUser(
    val __typename: String,
    val wonPrizes: List<WonPrize>
  ) {
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2.b_2.h("__typename", "__typename", false),
      n7.q_2.b_2.f("wonPrizes", "wonPrizes", null, false)
      )
    }
  }

  data class WonPrize(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2.b_2.h("__typename", "__typename", false),
      n7.q_2.b_2.h("__typename", "__typename", false)
      )
    }

    /**
     * Holds the prize data spread into the WonPrizeFragment selection of the document, so its
     * fields must stay in step with that fragment text.
     */
    data class Fragments(
      val wonPrizeFragment: WonPrizeFragment
    ) {
      companion object {
        @JvmField
        val FIELDS: Array<n7.q_2> = arrayOf(
        n7.q_2(10, "__typename", "__typename", emptyMap(), false, emptyList())
        )
      }
    }
  }

  class UserWonPrizesResponseMapper : p7.i<Data> {
    /**
     * A null currentUser is kept as null rather than failing, because the field is declared
     * nullable.
     */
    override fun a(reader: e8.a_2): Data {
      val currentUser = reader.g(Data.FIELDS[0], UserWonPrizesCurrentUserReader)
      return Data(
          currentUser = currentUser
      )
    }
  }

  companion object {
    @JvmField
    val QUERY_DOCUMENT: String = b6.m_2.w(
        """
        |query UserWonPrizes {
        |  currentUser {
        |    __typename
        |    wonPrizes {
        |      __typename
        |      ...WonPrizeFragment
        |    }
        |  }
        |}
        |fragment WonPrizeFragment on WonPrize {
        |  __typename
        |  id
        |  prize {
        |    __typename
        |    ...PrizeFragment
        |  }
        |  createdAt
        |  expiresAt
        |  readyForCheckout
        |  freeShippingEnabled
        |}
        |fragment PrizeFragment on Prize {
        |  __typename
        |  id
        |  title
        |  imageUrl
        |  description
        |  dimensions
        |  weightInGrams
        |  createdAt
        |  wonImageSharingUrl
        |  label
        |  brand {
        |    __typename
        |    ...BrandFragment
        |  }
        |  categories {
        |    __typename
        |    ...CategoryFragment
        |  }
        |  trendiness
        |}
        |fragment BrandFragment on Brand {
        |  __typename
        |  name
        |}
        |fragment CategoryFragment on PrizeCategory {
        |  __typename
        |  id
        |  title
        |}
        """.trimMargin()
    )

    @JvmField
    val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
      override fun name(): String = "UserWonPrizes"
    }
  }
}
