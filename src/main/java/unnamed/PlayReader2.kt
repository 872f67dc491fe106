/*
 * Builds a GameFragment by reading fourteen fields strictly in GameFragment.FIELDS order, with the
 * typename, id, boolean and machine required. The status string becomes an int by scanning the
 * candidates from AlertTypeUtils.typesUpTo(14) and comparing each candidate's
 * EnumNameHelpers.jobStatusName with it.
 */
package unnamed

import app.fragments.PrizeReader
import app.fragments.GameFragment
import app.fragments.GameMachineMapper
import util.AlertTypeUtils
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object PlayReader2 : (ResponseReader) -> GameFragment {
    override fun invoke(reader: ResponseReader): GameFragment {
        val fields = GameFragment.FIELDS
        val typename = reader.readString(fields[0])!!
        // The field entry is cast to CustomTypeField so the id is read as a custom scalar; any
        // other field kind throws ClassCastException.
        val id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val firstNumber = reader.readInt(fields[2])
        val secondNumber = reader.readInt(fields[3])
        val flag = reader.readBoolean(fields[4])!!
        val firstText = reader.readString(fields[5])
        val machine = reader.readObject(fields[6], GameMachineMapper)!!
        val prize = reader.readObject(fields[7], PrizeReader)
        val secondText = reader.readString(fields[8])
        val thirdText = reader.readString(fields[9])
        val statusName: String? = reader.readString(fields[10])

        // Status is looked up by name; an unmatched name maps to 14
        var status = 0

        if (statusName != null) {
            val values = AlertTypeUtils.typesUpTo(14)
            val count = values.size
            var index = 0

            // For example, if the third candidate's name equals statusName, status holds values[2]
            // and the loop stops; if none match, index reaches count and status is reset to 0.
            while (true) {
                if (index < count) {
                    status = values[index]
                    if (EnumNameHelpers.jobStatusName(status) == statusName) {
                        break
                    }

                    ++index
                    continue
                }

                status = 0
                break
            }

            if (status == 0) {
                status = 14
            }
        } else {
            // A missing status name gives 0, which, unlike an unmatched name, is never turned into
            // 14.
            status = 0
        }

        val fourthText = reader.readString(fields[11])
        val fifthText = reader.readString(fields[12])
        val sixthText = reader.readString(fields[13])

        return GameFragment(typename, id, firstNumber, secondNumber, flag, firstText, machine, prize, secondText, thirdText, status, fourthText, fifthText, sixthText)
    }
}
