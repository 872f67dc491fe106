/*
 * Builds an authorization-code form and posts it asynchronously with one shared OkHttp client.
 * Every outcome handled here is posted through the main-looper handler, so both callbacks run on
 * the main thread. The response body is read once and used both as JSON and as error text.
 */
package auth

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.ralravio.tokyocatch.network.parser.GoogleSignInAccessTokenData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Exchanges the server auth code of a Google sign-in for an access token at Google's OAuth
 * token endpoint. The result (or an error text) is handed to the caller on the main thread.
 */
object GoogleAuth {

    const val TOKEN_URL = "https://oauth2.googleapis.com/token"
    const val SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
    const val SERVER_CLIENT_SECRET = "YOUR_SERVER_CLIENT_SECRET"

    /**
     * Created on the first sign-in and then reused, so every call shares one client and its
     * connection pool.
     */
    private val client by lazy { OkHttpClient() }
    private val gson = Gson()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Posts [authCode] to the token endpoint. [onSuccess] gets the parsed token data when the
     * answer carries an access token; [onError] gets the error text otherwise (network failure,
     * HTTP error or an answer without a token).
     */
    @JvmStatic
    fun signIn(
        authCode: String,
        onSuccess: (GoogleSignInAccessTokenData) -> Any?,
        onError: (String) -> Any?
    ) {
        val body = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("client_id", SERVER_CLIENT_ID)
            .add("client_secret", SERVER_CLIENT_SECRET)
            .add("redirect_uri", "")
            .add("code", authCode)
            .build()
        // A JVM system property of the same name points a run at a token endpoint on this machine.
        val request = Request.Builder().url(System.getProperty("google_token_url") ?: TOKEN_URL).post(body).build()
        // enqueue returns at once; the callbacks below run on an OkHttp worker thread, not the
        // caller's thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Some IOExceptions carry no message, and then the exception's own text is sent
                // instead.
                deliverError(onError, e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response whichever branch returns.
                response.use {
                    // A response body can be read only once, so it is kept as text for both the
                    // JSON parse and the error messages, and a missing body becomes empty text.
                    val text = it.body?.string().orEmpty()
                    if (!it.isSuccessful) {
                        // A 401 answer, for example, reaches onError as "HTTP 401: " followed by
                        // the body text.
                        deliverError(onError, "HTTP ${it.code}: $text")
                        return
                    }
                    // Gson gives null for empty text and throws a RuntimeException subclass on
                    // malformed JSON, and both cases end in the no-token error below.
                    val data = try {
                        gson.fromJson(text, GoogleSignInAccessTokenData::class.java)
                    } catch (e: RuntimeException) {
                        null
                    }
                    if (data == null || data.accessToken.isEmpty()) {
                        deliverError(onError, "No access token in answer: $text")
                    } else {
                        mainHandler.post { onSuccess(data) }
                    }
                }
            }
        })
    }

    private fun deliverError(onError: (String) -> Any?, message: String) {
        mainHandler.post { onError(message) }
    }
}
