package unnamed

import app.fragments.ErrorFragment

internal object DataMapper : (p7.j_2) -> ErrorFragment {
    override fun invoke(reader: p7.j_2): ErrorFragment {
        // All reading is handed to the fragment's own mapper.
        return ErrorFragment.ErrorFragmentMapper.read(reader)
    }
}
