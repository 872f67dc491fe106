package app.fragments

import p7.j_2

object BoxFragmentDecoder : (j_2) -> Any? {
    /**
     * Delegates to BoxFragmentMapper.parse, returning a non-null BoxFragment.
     */
    override fun invoke(reader: j_2): BoxFragment {
        return BoxFragment.run {
            BoxFragment.BoxFragmentMapper.parse(reader = reader)
        }
    }
}
