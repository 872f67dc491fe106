package app.fragments

import com.apollographql.apollo.api.ResponseField

/**
 * Status is carried as an Int; the schema marks it nullable but this class keeps no null.
 */
data class CranePlayFragment(
  val typename: String,
  val id: String,
  val machine: Machine,
  val status: Int,
  val won: Boolean,
  val startedAt: String?,
  val statusUpdatedAt: String?
) {

  data class Machine(
    val typename: String,
    val id: String
  ) {

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.b_2.h("__typename", "__typename", false),
        ResponseField.b_2.b()
      )
    }
  }

  companion object {
    /**
     * Readers index this array by position, so new fields go at the end and existing entries keep
     * their order.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.b_2.h("__typename", "__typename", false),
      ResponseField.b_2.b(),
      ResponseField.b_2.g("machine", "machine", null, false),
      ResponseField.b_2.d("status", "status", null, true),
      ResponseField.b_2.a("won", "won", false),
      ResponseField.b_2.h("startedAt", "startedAt", true),
      ResponseField.b_2.h("statusUpdatedAt", "statusUpdatedAt", true)
    )
  }
}
