package unnamed

import app.fragments.ErrorFragment

object CurrentUserResponseParser : (p7.j_2) -> Any? {
    override fun invoke(p1: p7.j_2): Any? {
        val fields = ErrorFragment.FIELDS
        // The fields array is read but unused; parsing is delegated to the ErrorFragment mapper.
        return ErrorFragment.ErrorFragmentMapper.read(p1)
    }
}
