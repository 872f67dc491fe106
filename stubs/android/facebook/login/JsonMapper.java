package facebook.login;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's Graph profile request helper (an internal under this name): its result callback. */
public class JsonMapper {
    /** Told of the profile's JSON or of the request's error. */
    public interface ResultCallback {
        void onSuccess(JSONObject json);

        void onFailure(String error);
    }
}
