package unnamed

import app.fragments.MaintenanceFragment

class NextMaintenanceScheduleQuery : n7.o_2<NextMaintenanceScheduleQuery.NextMaintenanceScheduleData, NextMaintenanceScheduleQuery.NextMaintenanceScheduleData, n7.m_2.b_2> {
  override fun b(): String = QUERY_DOCUMENT

  override fun name(): n7.n_2 = OPERATION_NAME

  override fun d(): String {
    // Fixed operation identifier for this query; it has to be updated together with
    // QUERY_DOCUMENT.
    return "20040ebb90306b4fb134995298b4b192712086f4ce827aff4abf34aedbf2a8de"
  }

  override fun e(includeOptionalOperationIdentifier: Boolean, includeQueryDocument: Boolean,
      scalarTypeAdapters: n7.s_2): fx.h_2 {
    return ah.z0_2.i(this, scalarTypeAdapters, includeOptionalOperationIdentifier,
        includeQueryDocument)
  }

  /**
   * The query takes no variables, so the shared empty variables value is returned.
   */
  override fun f(): n7.m_2.b_2 = n7.m_2.a

  override fun a(): p7.i<NextMaintenanceScheduleData> {
    return NextMaintenanceScheduleData.DataStreamAdapter()
  }

  override fun c(data: NextMaintenanceScheduleData?): NextMaintenanceScheduleData? = data

  data class NextMaintenanceScheduleData(
    val nextMaintenanceWindow: NextMaintenanceWindow?
  ) : n7.m_2.a_2 {
    override fun toString(): String = "Data(nextMaintenanceWindow=$nextMaintenanceWindow)"

    class DataStreamAdapter : p7.i<NextMaintenanceScheduleData> {
      override fun a(reader: e8.a_2): NextMaintenanceScheduleData {
        // nextMaintenanceWindow is nullable, so null here is kept as a valid result, not treated
        // as an error.
        val nextMaintenanceWindow = reader.g(NextMaintenanceScheduleData.RESPONSE_FIELDS[0],
            NextMaintenanceWindowReader) as NextMaintenanceWindow?
        return NextMaintenanceScheduleData(nextMaintenanceWindow)
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<n7.q_2>
      init {
        RESPONSE_FIELDS = arrayOf(
            n7.q_2(
                7,
                "nextMaintenanceWindow",
                "nextMaintenanceWindow",
                emptyMap(),
                true,
                emptyList())
        )
      }
    }
  }

  data class NextMaintenanceWindow(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val RESPONSE_FIELDS: Array<n7.q_2>

      init {
        // The second __typename entry is the slot the MaintenanceFragment is read from on the same
        // object.
        RESPONSE_FIELDS = arrayOf(
            n7.q_2.b_2.h("__typename", "__typename", false),
            n7.q_2.b_2.h("__typename", "__typename", false)
        )
      }
    }

    data class Fragments(
      val maintenanceFragment: MaintenanceFragment
    ) {
      companion object {

        val RESPONSE_FIELDS: Array<n7.q_2>
        init {
          RESPONSE_FIELDS = arrayOf(
              n7.q_2(
                  10,
                  "__typename",
                  "__typename",
                  emptyMap(),
                  false,
                  emptyList()
              )
          )
        }
      }
    }
  }

  companion object {
    val OPERATION_NAME: n7.n_2 = object : n7.n_2 {
      override fun name(): String = "NextMaintenanceSchedule"
    }

    /**
     * MaintenanceFragment must stay defined in this document because the query spreads it.
     */
    val QUERY_DOCUMENT: String = b6.m_2.w("""
      |query NextMaintenanceSchedule {
      |  nextMaintenanceWindow {
      |    __typename
      |    ...MaintenanceFragment
      |  }
      |}
      |fragment MaintenanceFragment on MaintenanceWindow {
      |  __typename
      |  startsAt
      |  endsAt
      |  reason
      |}
    """.trimMargin("|"))
  }
}
