package unnamed

import kotlin.jvm.internal.Lambda
import app.fragments.ErrorFragment

object RecentWinsMapper : Lambda<SignUpMutation.SignUpError>(1),
    (p7.j_2) -> SignUpMutation.SignUpError {
    override fun invoke(reader: p7.j_2): SignUpMutation.SignUpError {
        // Typename is required; the fragment read below is forced non-null as well.
        val typename = reader.h(SignUpMutation.SignUpError.FIELDS[0])!!
        val errorFragment: ErrorFragment = reader.b(
            SignUpMutation.SignUpError.ErrorFragments.FIELDS[0],
            SignUpErrorFragmentMapper
        )!!
        // Wraps the fragment so the typed error keeps its typename alongside the fragment data.
        return SignUpMutation.SignUpError(
            typename,
            SignUpMutation.SignUpError.ErrorFragments(errorFragment)
        )
    }
}
