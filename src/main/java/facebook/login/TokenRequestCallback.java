/*
 * GraphRequest callback for a request tied to one access token. An error in the result goes to the
 * failure callback with a value taken from the error. Otherwise the JSON body is stored in
 * ProfileCache.entries under the access token before onSuccess runs, so the callback already finds
 * the cached entry. A result with neither error nor JSON throws IllegalStateException.
 */
package facebook.login;

import graph.FacebookRequestError;
import graph.GraphRequest;

import graph.GraphResult;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import runtime.Intrinsics;

public final class TokenRequestCallback implements GraphRequest.Callback {
    public final JsonMapper.ResultCallback callback;
    public final String accessToken;

    @Override
    public void onCompleted(GraphResult response) {
        JsonMapper.ResultCallback resultCallback = callback;
        String str = accessToken;
        Intrinsics.checkNotNullParameter(resultCallback, "$callback");
        Intrinsics.checkNotNullParameter(str, "$accessToken");
        FacebookRequestError facebookRequestError = response.error;
        if (facebookRequestError != null) {
            resultCallback.onFailure(facebookRequestError.i);
            return;
        }
        ConcurrentHashMap<String, JSONObject> concurrentHashMap = ProfileCache.entries;
        JSONObject jSONObject = response.jsonObject;
        if (jSONObject != null) {
            // A later response for the same token replaces the earlier cached JSON.
            ProfileCache.entries.put(str, jSONObject);
            resultCallback.onSuccess(response.jsonObject);
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public TokenRequestCallback(JsonMapper.ResultCallback callback, String accessToken) {
        this.callback = callback;
        this.accessToken = accessToken;
    }

}
