/*
 * Holds one play parsed from a GraphQL response. PlayFragmentMapper.read reads the eleven values
 * in the order of the companion FIELDS and builds the nested Machine inline from Machine.FIELDS.
 * It converts the status string to an Int, and only then asserts the required values while
 * constructing the result. typename, id, machine and won are required, whereas gems, startedAt,
 * queuedAt, dequeuedAt, statusUpdatedAt and stream1RecordingUrl may be null.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.EnumNameHelpers
import util.AlertTypeUtils
import type.CustomType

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
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )
    }
  }

  object PlayFragmentMapper {

    /**
     * Status becomes the first value from AlertTypeUtils.typesUpTo(14) whose jobStatusName equals
     * the raw string, so if two values share a name the earlier one wins.
     */
    fun read(reader: ResponseReader): PlayFragment {
      val typename = reader.readString(FIELDS[0])
      val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)
      // Inside the lambda the typename is asserted at once, while the id is asserted only when the
      // Machine is built.
      val machine = reader.readObject<Machine>(FIELDS[2]) { reader ->
        val typename = reader.readString(Machine.FIELDS[0])!!
        val id = reader.readCustomType<String>(Machine.FIELDS[1] as ResponseField.CustomTypeField)
        Machine(
          typename = typename,
          id = id!!
        )
      }
      val startedAt = reader.readString(FIELDS[3])
      // gems is read as a nullable Int and stays null when the response omits it.
      val gems = reader.readInt(FIELDS[4])
      val won = reader.readBoolean(FIELDS[5])
      // 0 when the status is absent, 14 when it matches none of the known values
      val status = reader.readString(FIELDS[6])?.let { rawValue ->
        AlertTypeUtils.typesUpTo(14).find { value -> EnumNameHelpers.jobStatusName(value) == rawValue } ?:          14
      } ?: 0
      val queuedAt = reader.readString(FIELDS[7])
      val dequeuedAt = reader.readString(FIELDS[8])
      val statusUpdatedAt = reader.readString(FIELDS[9])
      val stream1RecordingUrl = reader.readString(FIELDS[10])
      // Required values are asserted here, so a missing typename, id, machine or won fails with a
      // null-pointer exception only after every value has been read.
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
     * read indexes this array directly, so status must stay at index 6 and the order must match
     * the sequence of reads in read.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forObject("machine", "machine", null, false, null),
      ResponseField.forString("startedAt", "startedAt", null, true, null),
      ResponseField.forInt("gems", "gems", null, true, null),
      ResponseField.forBoolean("won", "won", null, false, null),
      ResponseField.forEnum("status", "status", null, true, null),
      ResponseField.forString("queuedAt", "queuedAt", null, true, null),
      ResponseField.forString("dequeuedAt", "dequeuedAt", null, true, null),
      ResponseField.forString("statusUpdatedAt", "statusUpdatedAt", null, true, null),
      ResponseField.forString("stream1RecordingUrl", "stream1RecordingUrl", null, true, null)
    )
  }
}
