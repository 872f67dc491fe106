package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CategoryFragment

object ErrorReader : (ResponseReader) -> AllCategoriesQuery.PrizeCategory {
    override fun invoke(reader: ResponseReader): AllCategoriesQuery.PrizeCategory {
        // Slot 0 is __typename; the !! throws if the response omits it.
        val typename = reader.readString(AllCategoriesQuery.PrizeCategory.FIELDS[0])!!
        // The category fragment is read through CategoryFragmentReader, and a missing fragment throws
        // instead of yielding null.
        return AllCategoriesQuery.PrizeCategory(
            typename,
            fragments = AllCategoriesQuery.PrizeCategory.Fragments(
                categoryFragment = reader.readFragment<CategoryFragment>(AllCategoriesQuery.PrizeCategory.Fragments.FIELDS[0], CategoryFragmentReader)!!
            )
        )
    }
}
