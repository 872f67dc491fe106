/*
 * Exposes UserFragment.Mapper.map as a function from a ResponseReader to a UserFragment, for APIs
 * that take a reader lambda.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.UserFragment

object ScalarValueReader : (ResponseReader) -> UserFragment {
    override fun invoke(reader: ResponseReader) = UserFragment.Mapper.map(reader)
}
