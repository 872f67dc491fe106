package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ReaderUnwrapper : (ResponseReader.ListItemReader) -> String {
    /**
     * Reads the list item as a String; a null item throws.
     */
    override operator fun invoke(reader: ResponseReader.ListItemReader): String =
        reader.readString()
}
