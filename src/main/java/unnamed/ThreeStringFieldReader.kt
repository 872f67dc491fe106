/*
 * Builds a GetFomoWinnersQuery Prize from three required string fields read in index order. A null
 * in any of them throws on !!, so the response must supply all three.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object ThreeStringFieldReader : Lambda<GetFomoWinnersQuery.Prize>(1), Function1<ResponseReader, GetFomoWinnersQuery.Prize> {
    override fun invoke(reader: ResponseReader): GetFomoWinnersQuery.Prize {
        val fields = GetFomoWinnersQuery.Prize.FIELDS
        val typename: String = reader.readString(fields[0])!!
        val firstValue: String = reader.readString(fields[1])!!
        val secondValue: String = reader.readString(fields[2])!!
        return GetFomoWinnersQuery.Prize(typename, firstValue, secondValue)
    }
}
