package unnamed

/**
 * Query without arguments, so it hands back the shared empty variables object instead of its own.
 */
class VideoRewardFrequencyQuery : n7.o_2 {
  override fun d(): String = "ba572c844ae5539fa3532288e417bfa0ee54c41add83c284e72572b425e4e0f7"

  override fun b(): String = document

  /**
   * Shared empty variables object, so no variables are sent.
   */
  override fun f(): n7.m_2.b_2 = n7.m_2.a

  /**
   * Unchecked cast; data of any other type throws ClassCastException.
   */
  override fun c(data: n7.m_2.a_2?): Any? = data as Data?

  override fun a(): p7.i<Data> = VideoRewardFrequencyDataMapper()

  override fun e(firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: n7.s_2): fx.h_2 =
      ah.z0_2.i(this, scalarTypeAdapters, firstFlag, secondFlag)

  override fun name(): n7.n_2 = operationName

  object VideoRewardFrequencyOperationName : n7.n_2 {
    override fun name() = "VideoRewardFrequency"
  }

  companion object {
    val document: String = b6.m_2.w("query VideoRewardFrequency {\n" +
        "  currentUser {\n" +
        "    __typename\n" +
        "    videoRewardTime\n" +
        "  }\n" +
        "}")

    val operationName: n7.n_2 = VideoRewardFrequencyOperationName
  }

  data class Data(
    val currentUser: CurrentUser?
  ) : n7.m_2.a_2 {
    companion object {
      internal val responseFields: Array<n7.q_2> = arrayOf(
          n7.q_2(7, "currentUser", "currentUser", emptyMap(), true, emptyList())
      )
    }
  }

  data class CurrentUser(
    val __typename: String,
    val videoRewardTime: Int?
  ) {
    companion object {
      internal val responseFields: Array<n7.q_2> = arrayOf(
          n7.q_2.b_2.h("__typename", "__typename", false),
          n7.q_2.b_2.e("videoRewardTime", "videoRewardTime", true)
      )
    }
  }

  class VideoRewardFrequencyDataMapper : p7.i<Data> {
    override fun a(reader: e8.a_2): Data {
      val currentUser = reader.g(Data.responseFields[0], VideoRewardCurrentUserReader) as CurrentUser?
      return Data(
        currentUser = currentUser
      )
    }
  }
}
