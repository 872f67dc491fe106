package unnamed

import app.fragments.ErrorFragment
import p7.j_2

object ErrorReader : (j_2) -> VerifyAccountMutation.Error {
    override fun invoke(reader: j_2): VerifyAccountMutation.Error {
        // The double-bang operators make a missing __typename or error fragment throw instead of
        // producing an Error with empty parts.
        val entity = reader.h(VerifyAccountMutation.Error.RESPONSE_FIELDS[0])!!
        val errorFragment: ErrorFragment =
            reader.b(VerifyAccountMutation.Error.Fragments.RESPONSE_FIELDS[0], ErrorFragmentReader)!!
        return VerifyAccountMutation.Error(entity, VerifyAccountMutation.Error.Fragments(errorFragment))
    }
}
