/*
 * Queries all prize categories and reports the result through callbacks rather than a return
 * value. On success it passes the mapped category fragments; otherwise it passes an ApiError built
 * from a caught ApolloException or from the server's errors.
 */
package app.services

import app.fragments.CategoryFragment
import app.model.ApiError
import app.network.GraphQLClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException

class CategoryServices(private val graphQLClient: GraphQLClient) {

    suspend fun fetchCategories(
        categories: (List<CategoryFragment>) -> Unit,
        categoryError: (ApiError) -> Unit
    ) {
        val response = try {
            graphQLClient.client.query(unnamed.AllCategoriesQuery()).await()
        } catch (e: ApolloException) {
            categoryError(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
            return
        }

        try {
            val cat = response.data
            if (cat?.prizeCategories != null) {
                categories(cat.prizeCategories.map { it.fragments.categoryFragment })
                return
            }

            // Presence is tested on the first error, but the message reported is the last one.
            // With no data and no errors, neither callback runs.
            val error = response.errors?.firstOrNull()?.message
            if (error != null) {
                categoryError(ApiError(errorMessage = response.errors?.lastOrNull()?.message ?: ""))
            }
        } catch (e: ApolloException) {
            categoryError(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

}
