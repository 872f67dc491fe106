package unnamed

/**
 * The name does not match what it builds: it reads
 * ResendVerificationCodeMutation.ResendVerificationEmail.
 */
object ViewerMapper : (p7.j_2) -> ResendVerificationCodeMutation.ResendVerificationEmail {

    override fun invoke(reader: p7.j_2): ResendVerificationCodeMutation.ResendVerificationEmail {
        val crit = ResendVerificationCodeMutation.ResendVerificationEmail.RESPONSE_FIELDS
        // Only the typename is required; the field at index 1 and the error object at index 2 may
        // be null.
        return ResendVerificationCodeMutation.ResendVerificationEmail(reader.h(crit[0])!!, reader.d(crit[1]), reader.g(crit[2], FeedDataReader) as ResendVerificationCodeMutation.ResendVerificationError?)
    }
}
