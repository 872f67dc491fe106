/*
 * Runs the account-related GraphQL queries and mutations through the Apollo client held by
 * GraphQLClient, suspending on each with await. Results go to caller-supplied callbacks, not
 * return values. Each method checks up to three error sources in its own order: response-level
 * GraphQL errors, error objects inside the payload, and ApolloException thrown by the call. The
 * Context is used only for the session-expired string, and VersionChecker only during token
 * refresh. The class keeps no state between calls beyond its constructor dependencies, so the
 * methods need no particular call order.
 */
package app.services

import android.content.Context
import app.bridge.VersionChecker
import app.fragments.UserFragment
import app.model.ApiError
import app.repositories.ErrorForwarder
import app.repositories.UpdateErrorForwarder
import app.repositories.UpdateProfilePictureCallback
import app.repositories.UpdateShippingAddressCallback
import transport.GraphQLErrorMapper
import transport.GraphQLErrorTransporter
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Address
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.api.Input
import type.AddressInput
import unnamed.ChangePasswordMutation
import unnamed.RefreshUserQuery
import unnamed.RequestResetPasswordMutation
import unnamed.UpdateNewsletterConsentMutation
import unnamed.UpdateProfileMutation
import unnamed.UpdateProfilePictureMutation
import unnamed.UpdateShippingMutation
import unnamed.UserDetailsQuery
import com.apollographql.apollo.exception.ApolloException
import app.network.GraphQLClient

class GraphQlRepository(
    private val context: Context,
    private val graphQLClient: GraphQLClient,
    private val systemManager: VersionChecker
) {
    /**
     * A present user fragment wins over any response errors. When there is neither a fragment nor
     * an error message, neither callback is invoked, so a caller waiting on one of them gets no
     * signal.
     */
    suspend fun fetchUserProfile(
        onSuccess: (UserFragment) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            val query = UserDetailsQuery()
            val response = graphQLClient.apolloClient.query(query).await()
            val user = response.data as UserDetailsQuery.Data?
            val userFragment = user?.currentUser?.fragments?.userFragment
            // The return inside let is a non-local return from the suspend function, so the error
            // path below is skipped once onSuccess has run.
            userFragment?.let { onSuccess(it); return }
            val message = response.errors?.firstOrNull()?.message ?: return
            onError(ApiError(errorMessage = message))
        } catch (e: ApolloException) {
            // Failures thrown as ApolloException are turned into an ApiError carrying the cause and the
            // localized message rather than propagating. Other exception types are not caught
            // here.
            onError(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }


    /**
     * Unlike the other methods, a response error does not stop processing. One call can fire
     * onError twice, or fire onError and then onSuccess.
     */
    suspend fun refreshUserInfo(
        onSuccess: (String, Boolean) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            val query = RefreshUserQuery()
            val response = graphQLClient.apolloClient.query(query).await()

            // There is no return here, so the user and token checks below still run after this
            // error is reported.
            response.errors?.firstOrNull()?.message?.let { errorMessage ->
                onError(ApiError(errorMessage = errorMessage))
            }

            val user = (response.data as RefreshUserQuery.Data?)?.currentUser
            if (user == null) {
                // With errors present and data null, onError fires first with the server message
                // and then again with the session_expired string.
                onError(ApiError(errorMessage = context.getString(R.string.session_expired)))
                return
            }

            // A null disabledAppBuilds list falls back to emptyList(), so the version check always gets
            // a non-null argument.
            val hasAboveVer = systemManager.anyVersionAbove(
                user.disabledAppBuilds ?: emptyList()
            )

            // If newToken is null, no callback fires at all and the computed version flag is
            // discarded.
            user.newToken?.let {
                onSuccess(it, hasAboveVer)
            }
        } catch (e: ApolloException) {
            onError(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }


    /**
     * The callbacks come before email in the parameter list, so positional callers must follow
     * this order. Response errors take precedence, then the first validation detail, then the
     * success flag.
     */
    suspend fun resetPassword(
        success: (Boolean) -> Unit,
        error: (ApiError) -> Unit,
        email: String
    ) {
        try {
            val query = RequestResetPasswordMutation(email = email)
            val response = graphQLClient.apolloClient.mutate(query).await()

            if (response.errors?.firstOrNull()?.message != null) {
                // The !! here relies on the check just above, which found a non-null first error
                // message.
                error(ApiError(errorMessage = response.errors!!.first().message))
                return
            }

            val requestResetPassword = (response.data as RequestResetPasswordMutation.Data?)?.requestResetPassword

            // Only the first validation detail's message is reported; any further details are
            // ignored.
            val validationErrorMessage = requestResetPassword?.error?.fragments?.errorFragment?.details?.firstOrNull()?.message
            if (validationErrorMessage != null) {
                error(ApiError(
                    errorMessage = requestResetPassword!!.error!!.fragments.errorFragment.details!!.first().message))
                return
            }

            // A false flag and a missing flag are treated alike: both produce ApiError() with its
            // default values rather than calling success(false).
            val successFlag = requestResetPassword?.success
            if (successFlag != null) {
                if (successFlag) {
                    success(true)
                } else {
                    error(ApiError())
                }
            } else {
                error(ApiError())
            }

        } catch (e: ApolloException) {
            error(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

    /**
     * A response error is reported but does not end the call, so setter still runs afterwards.
     */
    suspend fun updateNewsletter(
        isEnabled: Boolean,
        setter: (Boolean) -> Unit,
        callback: (ApiError) -> Unit
    ) {
        try {
            val query = UpdateNewsletterConsentMutation(newsletterConsent = Input.optional(isEnabled))
            val response = graphQLClient.apolloClient.mutate(query).await()
            val errorMessage = response.errors?.firstOrNull()?.message
            if (errorMessage != null) {
                callback(ApiError(errorMessage = errorMessage))
            }
            // The setter gets true only when the payload explicitly says true. For example, errors
            // with null data lead to callback(error) followed by setter(false).
            setter((response.data as UpdateNewsletterConsentMutation.Data?)?.updateNewsletterConsent?.newsletterConsent == true)
        } catch (e: ApolloException) {
            callback(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

    /**
     * Checks the outcome in this order: the returned user fragment, then the payload error
     * fragment mapped through GraphQLErrorMapper, then the first response-level error message. If
     * none of these is present, no callback fires.
     */
    suspend fun saveAddress(
        address: Address,
        onSuccess: UpdateShippingAddressCallback,
        onError: ErrorForwarder
    ) {
        try {
            // The fields are copied one-to-one from the Address model. Only stateCode and address2
            // are wrapped as optional inputs.
            val updatedAddress = AddressInput(
                firstName = address.firstName,
                lastName = address.lastName,
                country = address.country,
                state = address.state,
                stateCode = Input.optional(address.stateCode),
                city = address.city,
                zip = address.zip,
                address1 = address.address1,
                address2 = Input.optional(address.address2),
                phoneNumber = address.phoneNumber
            )

            // The address input is wrapped with Input.optional, the same wrapping used for the
            // optional stateCode and address2 fields.
            val query = UpdateShippingMutation(
                shippingAddress = Input.optional(updatedAddress))
            val response = graphQLClient.apolloClient.mutate(query).await()
            val user = response.data as UpdateShippingMutation.Data?
            val userFragment = user?.updateProfile?.user?.fragments?.userFragment
            userFragment?.let { onSuccess(it); return }
            user?.updateProfile?.error?.fragments?.errorFragment?.let { errorFrag ->
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(errorFrag)))
                return
            }
            val errorMessage = response.errors?.firstOrNull()?.message
            if (errorMessage != null) {
                onError(ApiError(errorMessage = errorMessage))
            }
        } catch (e: ApolloException) {
            onError(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

    /**
     * Sends the profile and the shipping address in one UpdateProfileMutation. Its outcome is
     * handled with the same precedence as saveAddress: user fragment, then payload error fragment,
     * then response error, and otherwise no callback.
     */
    suspend fun submitCheckout(
        firstName: String,
        lastName: String,
        email: String,
        username: String,
        address: Address,
        birthdate: String,
        onSuccess: (UserFragment) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        try {
            // The address's firstName and lastName come from the method parameters, not from
            // address.firstName and address.lastName as in saveAddress.
            val updatedAddress = AddressInput(
                firstName = firstName,
                lastName = lastName,
                country = address.country,
                state = address.state,
                stateCode = Input.optional(address.stateCode),
                city = address.city,
                zip = address.zip,
                address1 = address.address1,
                address2 = Input.optional(address.address2),
                phoneNumber = address.phoneNumber
            )

            // Email and username are sent as optional inputs. Names and birthdate are passed as
            // required values, and birthdate is forwarded as the given string with no parsing.
            val query = UpdateProfileMutation(
                firstName = firstName,
                lastName = lastName,
                email = Input.optional(email),
                username = Input.optional(username),
                shippingAddress = Input.optional(updatedAddress),
                birthdate = birthdate
            )
            val response = graphQLClient.apolloClient.mutate(query).await()
            val user = response.data as UpdateProfileMutation.UpdateProfileData?
            val userFragment = user?.updateProfile?.user?.fragments?.userFragment
            userFragment?.let { onSuccess(it); return }
            user?.updateProfile?.error?.fragments?.errorFragment?.let { errorFrag ->
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(errorFrag)))
                return
            }
            val errorMessage = response.errors?.firstOrNull()?.message
            if (errorMessage != null) {
                onError(ApiError(errorMessage = errorMessage))
            }
        } catch (e: ApolloException) {
            onError(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

    /**
     * Unlike resetPassword, validation details are checked before response-level errors. A
     * validation message therefore wins when both are present.
     */
    suspend fun changePassword(
        authToken: String,
        newPassword: String,
        success: (Boolean) -> Unit,
        error: (ApiError) -> Unit,
    ) {
        try {
            // The arguments are positional, so authToken and newPassword must match the mutation's
            // constructor order.
            val query = ChangePasswordMutation(authToken, newPassword)
            val response = graphQLClient.apolloClient.mutate(query).await()
            val data = response.data as ChangePasswordMutation.Data?
            val validationErrorMessage =
                data?.changePassword?.error?.fragments?.errorFragment?.details?.firstOrNull()?.message
            if (validationErrorMessage != null) {
                error(ApiError(errorMessage = validationErrorMessage))
                return
            }

            response.errors?.firstOrNull()?.message?.let {
                error(ApiError(errorMessage = response.errors!!.first().message))
                return
            }

            // Unlike resetPassword, a false success flag is passed to success(false) rather than
            // turned into an error. Only a missing payload or a missing flag becomes ApiError().
            if (data?.changePassword?.success != null) {
                success(data.changePassword!!.success!!)
            } else {
                error(ApiError())
            }

        } catch (e: ApolloException) {
            error(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }

    /**
     * Outcome precedence is the user fragment, then the payload error message, then the first
     * response error. If none is present, neither callback fires.
     */
    suspend fun uploadImage(
        mediaType: String,
        base64Data: String,
        onSuccess: UpdateProfilePictureCallback,
        onError: UpdateErrorForwarder
    ) {
        try {
            // The media type and encoded payload are joined into a data URI. For example,
            // "image/png" and "abc" become "data:image/png;base64,abc"; neither part is validated.
            val base64Image = "data:$mediaType;base64,$base64Data"
            val query = UpdateProfilePictureMutation(imageString = base64Image)

            val response = graphQLClient.apolloClient.mutate(query).await()
            val user = response.data as UpdateProfilePictureMutation.Data?
            val userFragment = user?.updateProfilePicture?.user?.fragments?.userFragment
            userFragment?.let { onSuccess(it); return }

            // Here the payload error's message is read directly, not mapped through
            // GraphQLErrorMapper as in saveAddress and submitCheckout.
            val errorMessage = user?.updateProfilePicture?.error?.message
            errorMessage?.let {
                onError(ApiError(errorMessage = it))
                return
            }

            // This is the last fallback. Unlike the earlier branches it does not return, but
            // nothing follows it.
            response.errors?.firstOrNull()?.message?.let {
                onError(ApiError(errorMessage = it))
            }
        } catch (e: ApolloException) {
            onError(ApiError(throwable = e.cause, errorMessage = e.localizedMessage))
        }
    }
}
