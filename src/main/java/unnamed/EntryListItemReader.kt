package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import model.Entry

/**
 * Adapts a list item reader to EntryMapper so it can be passed to readList for each element.
 */
internal object EntryListItemReader : Function1<ResponseReader.ListItemReader, Entry> {
  override fun invoke(reader: ResponseReader.ListItemReader): Entry {
    return reader.readObject(EntryMapper)
  }
}
