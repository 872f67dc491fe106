/*
 * Reads a PlayData object of UserGameHistoryQuery: a required __typename, then a required fragment
 * that PlayReader2 parses and Fragments wraps.
 */
package unnamed

import app.fragments.GameFragment
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object TypenameFragmentsMapper : Lambda<UserGameHistoryQuery.PlayData>(1), Function1<ResponseReader, UserGameHistoryQuery.PlayData> {
    override fun invoke(reader: ResponseReader): UserGameHistoryQuery.PlayData {
        val typename: String = reader.readString(UserGameHistoryQuery.PlayData.fields[0])!!
        // A missing fragment fails on !!. The value is then cast to GameFragment, so PlayReader2
        // must return that type or the cast throws.
        val value = reader.readFragment(UserGameHistoryQuery.PlayData.Fragments.fields[0], PlayReader2)!!
        val playDataFragment = value as GameFragment
        val fragments = UserGameHistoryQuery.PlayData.Fragments(playDataFragment)
        return UserGameHistoryQuery.PlayData(typename, fragments)
    }
}
