/*
 * Decodes one GetWinnersQuery.Machine by field position: typename, machine type, prize (through
 * WinnersPrizeReader) and the recent-wins list (through RecentWinListReader).
 */
package unnamed

import type.MachineType
import com.apollographql.apollo.api.internal.ResponseReader

val WinnersMachineReader: Function1<ResponseReader, GetWinnersQuery.Machine> =
        { reader: ResponseReader ->
            val RESPONSE_FIELDS = GetWinnersQuery.Machine.RESPONSE_FIELDS
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val type_ = reader.readString(RESPONSE_FIELDS[1])!!.let { input -> MachineType.values().find { it.rawValue == input } ?: MachineType.UNKNOWN__ }
            val `object` = reader.readObject<GetWinnersQuery.Prize>(RESPONSE_FIELDS[2], WinnersPrizeReader)!!
            val children = reader.readList(RESPONSE_FIELDS[3], RecentWinListReader)!!.map { it!! }

            GetWinnersQuery.Machine(__typename, type_, `object`, children)
        }
