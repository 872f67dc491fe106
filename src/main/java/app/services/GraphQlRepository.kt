package app.services

import android.content.Context
import app.account.ChangePasswordError
import app.account.ChangePasswordSuccess
import app.account.ResetPasswordError
import app.account.ResetPasswordSuccess
import app.bridge.ErrorCallback
import app.bridge.PaymentErrorForwarder
import app.bridge.StringBoolCallback
import app.bridge.VersionChecker
import app.home.NewsletterConsentSetter
import app.model.ApiError
import app.repositories.ErrorForwarder
import app.repositories.FragmentLoadCallback
import app.repositories.FragmentUpdateCallback
import app.repositories.LoadErrorCallback
import app.repositories.UpdateErrorCallback
import app.repositories.UpdateErrorForwarder
import app.repositories.UpdateProfilePictureCallback
import app.repositories.UpdateShippingAddressCallback
import transport.GraphQLErrorMapper
import transport.GraphQLErrorTransporter
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Address
import jt.g0_2
import n7.p_2
import n7.j_2
import type.AddressInput
import unnamed.ChangePasswordMutation
import unnamed.RefreshUserQuery
import unnamed.RequestResetPasswordMutation
import unnamed.UpdateNewsletterConsentMutation
import unnamed.UpdateProfileMutation
import unnamed.UpdateProfilePictureMutation
import unnamed.UpdateShippingMutation
import unnamed.UserDetailsQuery
import v7.b_2
import vo.GraphQLClient
import ws.v0
import ws.x0
import ws.y_2

class GraphQlRepository(
    private val context: Context,
    private val graphQLClient: GraphQLClient,
    private val systemManager: VersionChecker
) {
    /**
     * Any user fragment in the response wins, even if errors were also returned. When there is
     * neither a fragment nor an error message, neither callback fires.
     */
    suspend fun fetchUserProfile(
        onSuccess: FragmentLoadCallback,
        onError: LoadErrorCallback
    ) {
        try {
            val query = UserDetailsQuery()
            val response = g0_2.h(graphQLClient.c.b(query)) as p_2<*>
            val user = response.b as UserDetailsQuery.Data?
            val userFragment = user?.currentUser?.fragments?.userFragment
            userFragment?.let { onSuccess(it); return }
            // The Elvis return makes the no-data, no-error case a silent exit rather than an empty
            // ApiError.
            val message = response.c?.x0()?.a ?: return
            onError(ApiError(message = message))
        } catch (e: b_2) {
            // Failures thrown as b_2 are turned into an ApiError carrying the cause and the
            // localized message rather than propagating. Other exception types are not caught
            // here.
            onError(ApiError(throwable = e.cause, message = e.localizedMessage))
        }
    }


    /**
     * onError can fire twice in one call: once for a response error message and again for the
     * missing user.
     */
    suspend fun checkSession(
        onSuccess: StringBoolCallback,
        onError: ErrorCallback
    ) {
        try {
            val query = RefreshUserQuery()
            val response = g0_2.h(graphQLClient.c.b(query)) as p_2<*>

            // Reporting the error here does not stop the flow. A user present in the same response
            // still goes on to the version check and onSuccess.
            response.c?.x0()?.a?.let { errorMessage ->
                onError(ApiError(message = errorMessage))
            }

            val user = (response.b as RefreshUserQuery.Data?)?.currentUser
            if (user == null) {
                // A null currentUser is treated as an expired session and reported with a
                // localized message.
                onError(ApiError(message = context.getString(R.string.session_expired)))
                return
            }

            // A null disabledAppBuilds list falls back to y_2.a, so the version check always gets
            // a non-null argument.
            val hasAboveVer = systemManager.anyVersionAbove(
                user.disabledAppBuilds ?: y_2.a
            )

            // With no newToken, the call ends without either callback, even when the user is
            // present.
            user.newToken?.let {
                onSuccess(it, hasAboveVer)
            }
        } catch (e: b_2) {
            onError(ApiError(throwable = e.cause, message = e.localizedMessage))
        }
    }


    /**
     * Checks run in a fixed order: response errors, then the first validation detail, then the
     * success flag. Only a true flag reaches onSuccess.
     */
    suspend fun checkAvailability(
        onSuccess: ResetPasswordSuccess,
        onError: ResetPasswordError,
        email: String
    ) {
        try {
            val query = RequestResetPasswordMutation(email = email)
            val response = g0_2.h(graphQLClient.c.a(query)) as p_2<*>

            if (response.c?.x0()?.a != null) {
                onError(ApiError(message = response.c!!.v0().a))
                return
            }

            val requestResetPassword = (response.b as RequestResetPasswordMutation.Data?)?.requestResetPassword

            val validationErrorMessage = requestResetPassword?.error?.fragments?.errorFragment?.details?.x0()?.message
            if (validationErrorMessage != null) {
                onError(ApiError(
                    message = requestResetPassword!!.error!!.fragments.errorFragment.details!!.v0().message))
                return
            }

            val success = requestResetPassword?.success
            if (success != null) {
                if (success) {
                    onSuccess(true)
                } else {
                    // A false flag and a missing flag both produce an ApiError with no message.
                    onError(ApiError())
                }
            } else {
                onError(ApiError())
            }

        } catch (e: b_2) {
            onError(ApiError(throwable = e.cause, message = e.localizedMessage))
        }
    }

    /**
     * The setter is invoked even after an error was forwarded. When data is absent it receives
     * false, because only an explicit true counts as consent.
     */
    suspend fun updateNotificationSetting(
        isEnabled: Boolean,
        setter: NewsletterConsentSetter,
        callback: PaymentErrorForwarder
    ) {
        try {
            val query = UpdateNewsletterConsentMutation(newsletterConsent = j_2(isEnabled, true))
            val response = g0_2.h(graphQLClient.c.a(query)) as p_2<*>
            val errorMessage = response.c?.x0()?.a
            if (errorMessage != null) {
                callback(ApiError(message = errorMessage))
            }
            setter((response.b as UpdateNewsletterConsentMutation.Data?)?.updateNewsletterConsent?.newsletterConsent == true)
        } catch (e: b_2) {
            callback(ApiError(throwable = e.cause, message = e.localizedMessage))
        }
    }

    /**
     * Precedence: returned user fragment, then the mutation's error fragment (mapped to an error
     * model), then the top-level error message. If all three are absent, no callback fires.
     */
    suspend fun saveAddress(
        address: Address,
        onSuccess: UpdateShippingAddressCallback,
        onError: ErrorForwarder
    ) {
        try {
            val updatedAddress = AddressInput(
                firstName = address.firstName,
                lastName = address.lastName,
                country = address.country,
                state = address.state,
                stateCode = j_2(address.stateCode, true),
                city = address.city,
                zip = address.zip,
                address1 = address.address1,
                address2 = j_2(address.address2, true),
                phoneNumber = address.phoneNumber
            )

            // The address input is wrapped in j_2 with true, the same wrapping used for the
            // optional stateCode and address2 fields.
            val query = UpdateShippingMutation(
                address = j_2(updatedAddress, true))
            val response = g0_2.h(graphQLClient.c.a(query)) as p_2<*>
            val user = response.b as UpdateShippingMutation.Data?
            val userFragment = user?.updateProfile?.user?.fragments?.userFragment
            userFragment?.let { onSuccess(it); return }
            user?.updateProfile?.error?.fragments?.errorFragment?.let { errorFrag ->
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(errorFrag)))
                return
            }
            val errorMessage = response.c?.x0()?.a
            if (errorMessage != null) {
                onError(ApiError(message = errorMessage))
            }
        } catch (e: b_2) {
            onError(ApiError(throwable = e.cause, message = e.localizedMessage))
        }
    }

    /**
     * Same precedence as saveAddress. The address sent here takes firstName and lastName from the
     * parameters, not from the Address object.
     */
    suspend fun submitCheckout(
        firstName: String,
        lastName: String,
        email: String,
        username: String,
        address: Address,
        birthdate: String,
        onSuccess: FragmentUpdateCallback,
        onError: UpdateErrorCallback
    ) {
        try {
            // The Address object's own name fields are ignored in this input.
            val updatedAddress = AddressInput(
                firstName = firstName,
                lastName = lastName,
                country = address.country,
                state = address.state,
                stateCode = j_2(address.stateCode, true),
                city = address.city,
                zip = address.zip,
                address1 = address.address1,
                address2 = j_2(address.address2, true),
                phoneNumber = address.phoneNumber
            )

            val query = UpdateProfileMutation(
                firstName = firstName,
                lastName = lastName,
                email = j_2(email, true),
                username = j_2(username, true),
                address = j_2(updatedAddress, true),
                birthdate = birthdate
            )
            val response = g0_2.h(graphQLClient.c.a(query)) as p_2<*>
            val user = response.b as UpdateProfileMutation.UpdateProfileData?
            val userFragment = user?.updateProfile?.user?.fragments?.userFragment
            userFragment?.let { onSuccess(it); return }
            user?.updateProfile?.error?.fragments?.errorFragment?.let { errorFrag ->
                onError(GraphQLErrorMapper.toErrorModel(GraphQLErrorTransporter(errorFrag)))
                return
            }
            val errorMessage = response.c?.x0()?.a
            if (errorMessage != null) {
                onError(ApiError(message = errorMessage))
            }
        } catch (e: b_2) {
            onError(ApiError(throwable = e.cause, message = e.localizedMessage))
        }
    }

    /**
     * Unlike checkAvailability, validation details are checked before response-level errors. A
     * validation message therefore wins when both are present.
     */
    suspend fun signInWithCredentials(
        currentPassword: String,
        newPassword: String,
        onSuccess: ChangePasswordSuccess,
        onError: ChangePasswordError,
    ) {
        try {
            val query = ChangePasswordMutation(currentPassword, newPassword)
            val response = g0_2.h(graphQLClient.c.a(query)) as p_2<*>
            val data = response.b as ChangePasswordMutation.ChangePasswordData?
            val validationErrorMessage =
                data?.changePassword?.error?.fragments?.errorFragment?.details?.v0()?.message
            if (validationErrorMessage != null) {
                onError(ApiError(message = validationErrorMessage))
                return
            }

            response.c?.x0()?.a?.let {
                onError(ApiError(message = response.c!!.v0().a))
                return
            }

            // onSuccess receives the server's success flag as is, so it can be called with false.
            // Only a missing flag becomes an ApiError.
            if (data?.changePassword?.success != null) {
                onSuccess(data.changePassword!!.success!!)
            } else {
                onError(ApiError())
            }

        } catch (e: b_2) {
            onError(ApiError(throwable = e.cause, message = e.localizedMessage))
        }
    }

    /**
     * Precedence: user fragment, then the mutation's own error message, then the top-level
     * response error. With none of them, no callback fires.
     */
    suspend fun uploadImage(
        mediaType: String,
        base64Data: String,
        onSuccess: UpdateProfilePictureCallback,
        onError: UpdateErrorForwarder
    ) {
        try {
            // The media type and the Base64 payload are joined into one string, which is sent as
            // the image argument.
            val base64Image = "data:$mediaType/;base64,$base64Data)"
            val query = UpdateProfilePictureMutation(image = base64Image)

            val response = g0_2.h(graphQLClient.c.a(query)) as p_2<*>
            val user = response.b as UpdateProfilePictureMutation.Data?
            val userFragment = user?.updateProfilePicture?.user?.fragments?.userFragment
            userFragment?.let { onSuccess(it); return }

            val errorMessage = user?.updateProfilePicture?.error?.message
            errorMessage?.let {
                onError(ApiError(message = it))
                return
            }

            response.c?.x0()?.a?.let {
                onError(ApiError(message = it))
            }
        } catch (e: b_2) {
            onError(ApiError(throwable = e.cause, message = e.localizedMessage))
        }
    }
}
