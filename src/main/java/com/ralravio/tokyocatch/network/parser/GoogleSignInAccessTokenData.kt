package com.ralravio.tokyocatch.network.parser

import com.google.gson.annotations.SerializedName

/**
 * The answer of Google's OAuth token endpoint to a server auth code: the access token the
 * backend needs for a Google sign-in, and its companions.
 */
data class GoogleSignInAccessTokenData(
    @SerializedName("access_token") val accessToken: String = "",
    @SerializedName("expires_in") val expiresIn: Long = 0,
    @SerializedName("id_token") val idToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("token_type") val tokenType: String? = null
)
