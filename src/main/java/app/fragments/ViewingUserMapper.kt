/*
 * Reads one list item as a MachineViewerFragment.ViewingUser by passing MoneyDecoder to
 * readObject.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object ViewingUserMapper : (ResponseReader.ListItemReader) -> MachineViewerFragment.ViewingUser {
    override fun invoke(reader: ResponseReader.ListItemReader): MachineViewerFragment.ViewingUser {
        return reader.readObject(MoneyDecoder)
    }
}
