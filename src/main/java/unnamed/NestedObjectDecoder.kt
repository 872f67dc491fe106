package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps each list item to an ActiveTicket by delegating the whole object to OrderReader.readActiveTicket.
 */
object NestedObjectDecoder : (ResponseReader.ListItemReader) -> GetActiveTicketsQuery.ActiveTicket {
  override fun invoke(it: ResponseReader.ListItemReader): GetActiveTicketsQuery.ActiveTicket = it.readObject { OrderReader.readActiveTicket(it) }
}
