package unnamed

/**
 * Operation that fetches the current user's last video reward. It takes no variables.
 */
class VideoRewardNextClaimTimeQuery : n7.o_2<VideoRewardNextClaimTimeQuery.Data,
    VideoRewardNextClaimTimeQuery.Data, n7.m_2.b_2> {
  override fun d(): String =
      "075b20b22c62a5c40b4c8691ae249880903e24c73d0e51d77defbcfe49b013c8"

  override fun b(): String = QUERY_DOCUMENT

  override fun c(data: Data?): Data? = data

  override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: n7.s_2
  ): fx.h_2 = ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

  override fun f(): n7.m_2.b_2 = n7.m_2.a

  override fun a(): p7.i<Data> = VideoRewardNextClaimTimeResponseMapper()

  override fun name(): n7.n_2 = OPERATION_NAME

  data class Data(
    val currentUser: CurrentUser?
  ) : n7.m_2.a_2 {
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2(7, "currentUser", "currentUser", emptyMap(), true, emptyList())
      )
    }
  }

  data class CurrentUser(
    val __typename: String,
    val lastVideoReward: LastVideoReward
  ) {
    /**
     * lastVideoReward is flagged non-null, so a response without it will not match CurrentUser's
     * non-null type.
     */
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2.b_2.h("__typename", "__typename", false),
      n7.q_2.b_2.g("lastVideoReward", "lastVideoReward", null, false)
      )
    }
  }

  data class LastVideoReward(
    val __typename: String,
    val expiresAt: String?,
    val balances: Int
  ) {
    /**
     * Order follows the constructor. expiresAt is the only nullable field, and balances is read as
     * an Int.
     */
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2.b_2.h("__typename", "__typename", false),
      n7.q_2.b_2.h("expiresAt", "expiresAt", true),
      n7.q_2.b_2.e("balances", "balances", false)
      )
    }
  }

  class VideoRewardNextClaimTimeResponseMapper : p7.i<Data> {
    /**
     * A missing currentUser gives Data with currentUser null; that is not an error.
     */
    override fun a(reader: e8.a_2): Data {
      val currentUser = reader.g(Data.FIELDS[0], VideoRewardCurrentUserReader)
      return Data(
          currentUser = currentUser
      )
    }
  }

  companion object {
    @JvmField
    val QUERY_DOCUMENT: String = b6.m_2.w(
        """
        |query VideoRewardNextClaimTime {
        |  currentUser {
        |    __typename
        |    lastVideoReward {
        |      __typename
        |      expiresAt
        |      balances
        |    }
        |  }
        |}
        """.trimMargin()
    )

    @JvmField
    val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
      override fun name(): String = "VideoRewardNextClaimTime"
    }
  }
}
