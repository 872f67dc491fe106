package unnamed

import app.fragments.ErrorFragment
import com.apollographql.apollo.api.internal.ResponseReader

object PaymentsMapper : (ResponseReader) -> ChangePasswordMutation.Error {
    override fun invoke(p1: ResponseReader): ChangePasswordMutation.Error {
        val e = ChangePasswordMutation.Error.RESPONSE_FIELDS
        // Despite its name, the fragment slot holds an ErrorFragment read by ErrorFragmentReader; a
        // missing fragment throws.
        return ChangePasswordMutation.Error(
            p1.readString(e[0])!!,
            ChangePasswordMutation.Error.Fragments(
                p1.readFragment(ChangePasswordMutation.Error.Fragments.RESPONSE_FIELDS[0], ErrorFragmentReader)!!
            )
        )
    }
}
