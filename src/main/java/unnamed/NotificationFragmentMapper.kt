package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import fragments.NestedFragment

/**
 * Hands the reader as is to the NestedFragment constructor, which does all the field reading.
 */
fun NotificationFragmentMapper(responseReader: ResponseReader) = responseReader
  .run {
    NestedFragment(this)
  }
