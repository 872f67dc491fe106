package unnamed

/**
 * Operation that checks for a current sitewide notification. It takes no variables.
 */
class CheckSitewideNotificationQuery : n7.o_2<CheckSitewideNotificationQuery.Data,
    CheckSitewideNotificationQuery.Data, n7.m_2.b_2> {
  override fun d(): String =
      "c0d4837154ab9b9b0974372c6e5cafd5a4af014f24533b6753a04552aa96df2e"

  override fun b(): String = QUERY_DOCUMENT

  override fun c(data: Data?): Data? = data

  override fun e(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: n7.s_2
  ): fx.h_2 = ah.z0_2.i(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

  override fun f(): n7.m_2.b_2 = n7.m_2.a

  override fun a(): p7.i<Data> = CheckSitewideNotificationResponseMapper()

  override fun name(): n7.n_2 = OPERATION_NAME

  data class Data(
    val currentSitewideNotification: CurrentSitewideNotification?
  ) : n7.m_2.a_2 {
    /**
     * Flagged nullable, so having no notification is a normal result and gives Data with a null
     * field.
     */
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2(7, "currentSitewideNotification", "currentSitewideNotification", emptyMap(), true,
          emptyList())
      )
    }
  }

  data class CurrentSitewideNotification(
    val __typename: String,
    val title: String,
    val reason: String,
    val linkUrl: String?,
    val linkText: String?
  ) {
    /**
     * title and reason are required. linkUrl and linkText are nullable, so either may be absent
     * even when a notification exists.
     */
    companion object {
      @JvmField
      val FIELDS: Array<n7.q_2> = arrayOf(
      n7.q_2.b_2.h("__typename", "__typename", false),
      n7.q_2.b_2.h("title", "title", false),
      n7.q_2.b_2.h("reason", "reason", false),
      n7.q_2.b_2.h("linkUrl", "linkUrl", true),
      n7.q_2.b_2.h("linkText", "linkText", true)
      )
    }
  }

  class CheckSitewideNotificationResponseMapper : p7.i<Data> {
    override fun a(reader: e8.a_2): Data {
      // No null assertion here, unlike in CalculateShippingCostQuery, because the field may be
      // null.
      val currentSitewideNotification = reader.g(Data.FIELDS[0], FiveStringDecoder)
      return Data(
          currentSitewideNotification = currentSitewideNotification
      )
    }
  }

  companion object {
    @JvmField
    val QUERY_DOCUMENT: String = b6.m_2.w(
        """
        |query checkSitewideNotification {
        |  currentSitewideNotification {
        |    __typename
        |    title
        |    reason
        |    linkUrl
        |    linkText
        |  }
        |}
        """.trimMargin()
    )

    @JvmField
    val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
      override fun name(): String = "checkSitewideNotification"
    }
  }
}
