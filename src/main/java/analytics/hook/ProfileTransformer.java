/*
 * Single hook that receives a Profile with context, bundle and CleverTap config, and returns a
 * Profile.
 */
package analytics.hook;

import android.content.Context;
import android.os.Bundle;

import profile.Profile;

import com.clevertap.android.sdk.CleverTapInstanceConfig;

public interface ProfileTransformer {

    Profile transform(Context context, Bundle bundle, Profile profile, CleverTapInstanceConfig config);

}
