package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.AllCategoriesQuery.PrizeCategory

/**
 * Adapts a list item reader to ErrorReader so it can be passed to readList for each element.
 */
internal object EntryListItemReader : Function1<ResponseReader.ListItemReader, PrizeCategory> {
  override fun invoke(reader: ResponseReader.ListItemReader): PrizeCategory {
    return reader.readObject(ErrorReader)
  }
}
