package config;

import android.content.SharedPreferences;

/** Stand-in for Firebase Performance's DeviceCacheManager under the name the copies use. */
public class PreferenceCache {
    public volatile SharedPreferences sharedPreferences;
}
