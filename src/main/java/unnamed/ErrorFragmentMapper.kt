/*
 * Builds CancelGameMutation.Machine by reading __typename from FIELDS[0] and then a CraneFragment
 * through CraneFragmentReader, and wraps the fragment in Machine.Fragments. A null from either
 * read throws through !!.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CraneFragment
import kotlin.jvm.internal.Lambda

object ErrorFragmentMapper : Lambda<CancelGameMutation.Machine>(1), (ResponseReader) -> CancelGameMutation.Machine {
    public override fun invoke(reader: ResponseReader): CancelGameMutation.Machine {
        val __typename: String = reader.readString(CancelGameMutation.Machine.FIELDS[0])!!
        val craneFragment: CraneFragment = reader.readFragment(CancelGameMutation.Machine.Fragments.FIELDS[0], CraneFragmentReader)!!
        return CancelGameMutation.Machine(__typename = __typename, fragments = CancelGameMutation.Machine.Fragments(craneFragment = craneFragment))
    }
}
