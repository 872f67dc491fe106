package unnamed

import app.fragments.ErrorFragment

/**
 * Delegates to the fragment's own mapper so parsing lives in one place.
 */
object ErrorFragmentReader2 : jt.m_2(1), Function1<p7.j_2, ErrorFragment> {
    override fun invoke(reader: p7.j_2): ErrorFragment {
        return ErrorFragment.ErrorFragmentMapper.read(reader)
    }
}
