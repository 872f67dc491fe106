package app.fragments

import com.apollographql.apollo.api.ResponseField
import p7.j_2
import unnamed.EnumNameHelpers

data class PlayFragment(
  val typename: String,
  val id: String,
  val machine: Machine,
  val startedAt: String?,
  val gems: Int?,
  val won: Boolean,
  val status: Int,
  val queuedAt: String?,
  val dequeuedAt: String?,
  val statusUpdatedAt: String?,
  val stream1RecordingUrl: String?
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

  object PlayFragmentMapper {

    fun read(reader: j_2): PlayFragment {
      val typename = reader.h(FIELDS[0])
      // Index 1 is the custom-typed id field, so it must be read as a CustomTypeField; a plain
      // string read would not apply.
      val id = reader.f<String>(FIELDS[1] as ResponseField.CustomTypeField)
      // The nested machine is read with its own field list, and its id is also a custom-typed
      // field.
      val machine = reader.g<Machine>(FIELDS[2]) { reader ->
        val typename = reader.h(Machine.FIELDS[0])!!
        val id = reader.f<String>(Machine.FIELDS[1] as ResponseField.CustomTypeField)
        Machine(
          typename = typename,
          id = id!!
        )
      }
      val startedAt = reader.h(FIELDS[3])
      // gems is nullable and stays null when absent.
      val gems = reader.e(FIELDS[4])
      // won is required; the later !! throws when the response omits it.
      val won = reader.d(FIELDS[5])
      // 0 when the status is absent, 14 when it matches none of the known values
      val status = reader.h(FIELDS[6])?.let { rawValue ->
        EnumNameHelpers.allValues().find { value -> EnumNameHelpers.jobStatusName(value) == rawValue } ?:          14
      } ?: 0
      val queuedAt = reader.h(FIELDS[7])
      val dequeuedAt = reader.h(FIELDS[8])
      val statusUpdatedAt = reader.h(FIELDS[9])
      val stream1RecordingUrl = reader.h(FIELDS[10])
      return PlayFragment(
          typename = typename!!,
          id = id!!,
          machine = machine!!,
          startedAt = startedAt,
          gems = gems,
          won = won!!,
          status = status,
          queuedAt = queuedAt,
          dequeuedAt = dequeuedAt,
          statusUpdatedAt = statusUpdatedAt,
          stream1RecordingUrl = stream1RecordingUrl
      )
    }
  }

  companion object {
    /**
     * Mapper indexes 0 to 10 depend on this exact order; reordering silently reads the wrong
     * fields.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.b_2.h("__typename", "__typename", false),
      ResponseField.b_2.b(),
      ResponseField.b_2.g("machine", "machine", null, false),
      ResponseField.b_2.h("startedAt", "startedAt", true),
      ResponseField.b_2.e("gems", "gems", true),
      ResponseField.b_2.a("won", "won", false),
      ResponseField.b_2.d("status", "status", null, true),
      ResponseField.b_2.h("queuedAt", "queuedAt", true),
      ResponseField.b_2.h("dequeuedAt", "dequeuedAt", true),
      ResponseField.b_2.h("statusUpdatedAt", "statusUpdatedAt", true),
      ResponseField.b_2.h("stream1RecordingUrl", "stream1RecordingUrl", true)
    )
  }
}
