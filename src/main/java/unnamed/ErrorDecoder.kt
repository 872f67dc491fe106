/*
 * Builds SignUpWithGoogleMutation.SignOnWithGoogle from a response object.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object ErrorDecoder : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(reader: Any): Any {
        reader as ResponseReader
        // Only field 0 is required; the string at field 2 and the user and error objects, decoded
        // by MediaReader and ErrorMapper2, may each come back null.
        return SignUpWithGoogleMutation.SignOnWithGoogle(reader.readString(SignUpWithGoogleMutation.SignOnWithGoogle.FIELDS[0])!!, reader.readObject(SignUpWithGoogleMutation.SignOnWithGoogle.FIELDS[1], MediaReader) as SignUpWithGoogleMutation.CurrentUser?, reader.readString(SignUpWithGoogleMutation.SignOnWithGoogle.FIELDS[2]), reader.readObject(SignUpWithGoogleMutation.SignOnWithGoogle.FIELDS[3], ErrorMapper2) as SignUpWithGoogleMutation.Error?)
    }
}
