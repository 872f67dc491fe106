/*
 * Reads a BannerFragment field by field from a response reader and hands the popup object to
 * PopupMapper.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.BannerFragment
import app.fragments.PopupMapper

object DetailedItemReader : (ResponseReader) -> BannerFragment {
    override fun invoke(reader: ResponseReader): BannerFragment {
        val typename = reader.readString(BannerFragment.fields[0])!!
        // The id is read through its custom-type adapter as Any and is only cast to String when
        // the fragment is built; the first text is required, and the second text and the popup may
        // be null.
        val id = reader.readCustomType<Any>(BannerFragment.fields[1] as ResponseField.CustomTypeField)!!
        val firstText = reader.readString(BannerFragment.fields[2])!!
        val secondText = reader.readString(BannerFragment.fields[3])
        val popup = reader.readObject(BannerFragment.fields[4], PopupMapper) as BannerFragment.Popup?
        return BannerFragment(typename, id as String, firstText, secondText, popup)
    }
}
