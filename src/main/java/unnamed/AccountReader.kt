package unnamed

val AccountReader: Function1<p7.j_2, AccountQuery.AccountQueryResult> =
        { reader: p7.j_2 ->
            val RESPONSE_FIELDS = AccountQuery.AccountQueryResult.RESPONSE_FIELDS
            val queryName = reader.h(RESPONSE_FIELDS[0])!!
            val delegateAccount = reader.g<AccountQuery.DelegateAccount>(RESPONSE_FIELDS[1], DelegateAccountReader)
            val account = reader.g<AccountQuery.Account>(RESPONSE_FIELDS[2], AccountFieldReader)

            AccountQuery.AccountQueryResult(queryName, delegateAccount, account)
        }
