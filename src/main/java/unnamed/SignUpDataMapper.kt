package unnamed

class SignUpDataMapper : p7.i<SignUpMutation.Data> {
    /**
     * Reads the single top-level field; a null result is kept rather than rejected.
     */
    override fun a(reader: e8.a_2): SignUpMutation.Data {
        val signUpWithPassword = reader.g(SignUpMutation.Data.RESPONSE_FIELDS[0], SignUpWithPasswordReader)
        return SignUpMutation.Data(signUpWithPassword as SignUpMutation.SignUpWithPassword?)
    }
}
