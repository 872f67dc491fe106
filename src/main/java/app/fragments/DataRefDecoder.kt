/*
 * Reads one list item as a nested object through DataDecoder and returns it typed as Any?.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object DataRefDecoder : (ResponseReader.ListItemReader) -> Any? {
    override fun invoke(reader: ResponseReader.ListItemReader): Any? {
        return reader.readObject(DataDecoder)
    }
}
