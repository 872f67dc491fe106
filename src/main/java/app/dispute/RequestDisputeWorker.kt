/*
 * Sends a dispute as a GraphQL mutation with attached files on a main-thread coroutine, then
 * reports the outcome through one of two callbacks.
 */
package app.dispute

import android.content.Context
import app.model.UploadRequest
import app.network.GraphQLClient
import type.SupportTicketCategoryId
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.ralravio.tokyocatch.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SendDisputeMutation

class RequestDisputeWorker(private val context: Context, private val graphQLClient: GraphQLClient) {
  fun requestDispute(
    medias: Array<UploadRequest>,
    disputeText: String,
    categoryKey: SupportTicketCategoryId,
    description: String,
    onError: (String) -> Unit,
    onSuccess: () -> Unit
  ) {
    CoroutineScope(Dispatchers.Main + Job()).launch {
      try {
        val result = graphQLClient.apolloClient.mutate(
          SendDisputeMutation(
            body = disputeText,
            category = categoryKey,
            playLog = description,
            attachments = medias
              .mapNotNull {
                if (it.uploadName != null) {
                  // FileUpload takes the MIME type first and the file path second, so uploadName
                  // serves as the type.
                  FileUpload(it.uploadName, it.uploadUri?.path!!)
                } else {
                  null
                }
              }.toCollection(ArrayList())
          )
        ).await()
        val errors = result.errors
        // GraphQL errors take priority: the first error's message is reported and the success flag
        // is never checked.
        if (errors.isNullOrEmpty().not()) {
          onError(errors!!.first().message)
          return@launch
        }
        // Only an explicit true counts as success; false or absent data gives the generic message.
        if (result.data?.disputePlay?.success == true) {
          onSuccess()
        } else {
          onError(context.getString(R.string.something_went_wrong))
        }
      } catch (e: ApolloException) {
        // If the exception has no localized message, the error callback receives an empty string.
        onError(e.localizedMessage ?: "")
      }
    }
  }
}
