/*
 * Turns a response into AllCategoriesData by reading the required prizeCategories list at
 * FIELDS[0] and building each element object with ErrorReader. A null list or a null element
 * throws NullPointerException at the !! checks.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.AllCategoriesQuery.AllCategoriesData
import unnamed.AllCategoriesQuery.PrizeCategory

class AllCategoriesDataMapper : ResponseFieldMapper<AllCategoriesData> {
  override fun map(reader: ResponseReader): AllCategoriesData {
    val prizeCategories = reader.readList<PrizeCategory>(AllCategoriesData.FIELDS[0]) {
      it.readObject<PrizeCategory> {
        ErrorReader(it)
      }
    }!!.map { it!! }
    return AllCategoriesData(
        prizeCategories = prizeCategories
    )
  }
}
