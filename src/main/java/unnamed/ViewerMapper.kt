/*
 * Builds a ResendVerificationEmail by reading RESPONSE_FIELDS by index. It takes a required string
 * at 0, where a null makes !! throw, a Boolean at 1, and an object at 2 read with FeedDataReader
 * and cast to a nullable ResendVerificationError.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object ViewerMapper : (ResponseReader) -> ResendVerificationCodeMutation.ResendVerificationEmail {

    override fun invoke(reader: ResponseReader): ResendVerificationCodeMutation.ResendVerificationEmail {
        val crit = ResendVerificationCodeMutation.ResendVerificationEmail.RESPONSE_FIELDS
        return ResendVerificationCodeMutation.ResendVerificationEmail(reader.readString(crit[0])!!, reader.readBoolean(crit[1]), reader.readObject(crit[2], FeedDataReader) as ResendVerificationCodeMutation.ResendVerificationError?)
    }
}
