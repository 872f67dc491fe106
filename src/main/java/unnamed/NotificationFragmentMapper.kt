package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.NotificationFragment

/**
 * Hands the reader as is to NotificationFragment's reader, which does all the field reading.
 */
fun NotificationFragmentMapper(responseReader: ResponseReader) = responseReader
  .run {
    NotificationFragment(this)
  }
