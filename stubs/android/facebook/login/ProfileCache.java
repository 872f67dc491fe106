package facebook.login;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's profile cache (an internal under this name): profiles by access token. */
public final class ProfileCache {
    public static final ConcurrentHashMap<String, JSONObject> entries = new ConcurrentHashMap<>();

    private ProfileCache() {
    }
}
