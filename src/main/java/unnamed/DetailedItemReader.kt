package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import fragment.PopupFragment
import fragment.PopupReader

/**
 * Reads the popup fragment; typename, id and the first text are required.
 */
object DetailedItemReader : (ResponseReader) -> PopupFragment {
    override fun invoke(reader: ResponseReader): PopupFragment {
        val typename = reader.readString(PopupFragment.FIELDS[0])!!
        val id = reader.readCustomType<Any>(PopupFragment.FIELDS[1] as ResponseField.CustomTypeField)!!
        val firstText = reader.readString(PopupFragment.FIELDS[2])!!
        val secondText = reader.readString(PopupFragment.FIELDS[3])
        // The nested popup object is optional and can be null.
        val popup = reader.readObject(PopupFragment.FIELDS[4], PopupReader) as PopupFragment.Popup?
        return PopupFragment(typename, id as String, firstText, secondText, popup)
    }
}
