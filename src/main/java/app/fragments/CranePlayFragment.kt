/*
 * Holds one crane play parsed from a GraphQL response; the companion invoke reads values at the
 * positions fixed by FIELDS, builds the nested Machine inline from Machine.FIELDS, and turns the
 * status string into an Int. For status, the result is the first value from
 * AlertTypeUtils.typesUpTo(14) whose jobStatusName equals the raw string, so the earliest match
 * wins. Required values use non-null assertions and fail with a null-pointer exception when
 * absent, while startedAt and statusUpdatedAt may be null.
 */
package app.fragments

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.EnumNameHelpers
import util.AlertTypeUtils
import type.CustomType

data class CranePlayFragment(
  val typename: String,
  val id: String,
  val machine: Machine,
  val status: Int,
  val won: Boolean,
  val startedAt: String?,
  val statusUpdatedAt: String?
) {

  /**
   * Only the machine's typename and id are kept.
   */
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

  companion object {
    /**
     * invoke reads by index into this array, so reordering entries changes which value lands in
     * which property.
     */
    val FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forObject("machine", "machine", null, false, null),
      ResponseField.forEnum("status", "status", null, true, null),
      ResponseField.forBoolean("won", "won", null, false, null),
      ResponseField.forString("startedAt", "startedAt", null, true, null),
      ResponseField.forString("statusUpdatedAt", "statusUpdatedAt", null, true, null)
    )

    /**
     * Reads the fragment in FIELDS order. status is 0 when absent and 14 (UNKNOWN__) when it
     * matches none of the play status names.
     */
    operator fun invoke(reader: ResponseReader): CranePlayFragment = CranePlayFragment(
      typename = reader.readString(FIELDS[0])!!,
      id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
      machine = reader.readObject<Machine>(FIELDS[2]) { reader ->
        Machine(
          reader.readString(Machine.FIELDS[0])!!,
          reader.readCustomType<String>(Machine.FIELDS[1] as ResponseField.CustomTypeField)!!
        )
      }!!,
      status = reader.readString(FIELDS[3])?.let { rawValue ->
        AlertTypeUtils.typesUpTo(14).find { EnumNameHelpers.jobStatusName(it) == rawValue } ?: 14
      } ?: 0,
      won = reader.readBoolean(FIELDS[4])!!,
      startedAt = reader.readString(FIELDS[5]),
      statusUpdatedAt = reader.readString(FIELDS[6])
    )
  }
}
