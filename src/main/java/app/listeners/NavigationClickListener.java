/*
 * Maps a click to a navigation step chosen by an integer action: closing a dialog or date picker,
 * finishing or going back from a screen, refreshing an item list, or starting a Facebook login.
 * The target is stored under a common listener interface and cast to the concrete type of its
 * case, so an action paired with the wrong target throws ClassCastException. Any action outside 0
 * to 6 falls to the default branch and expects a MyItemsPageFragment.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ralravio.tokyocatch.screens.account.AccountFragment;
import com.ralravio.tokyocatch.screens.common.WebBrowserActivity;
import com.ralravio.tokyocatch.screens.crane.CraneActivity;
import com.ralravio.tokyocatch.screens.crane.settings.InGameSettingsActivity;
import com.ralravio.tokyocatch.screens.myitems.shipping.ShippingActivity;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;


import app.itemspage.MyItemsPageFragment;


public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Typed only as View.OnCreateContextMenuListener, a type that dialogs, activities and
     * fragments all implement, so one field can hold any of these targets.
     */
    public final View.OnCreateContextMenuListener target;
    public final int action;

    public NavigationClickListener(View.OnCreateContextMenuListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
            }
            case 1 -> {
                AccountFragment fragment = (AccountFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoginManager.Companion companion = LoginManager.Companion;
                LoginManager loginManager = companion.getInstance();
                CallbackManager callbackManager = fragment.fbCallbackManager;
                // The login needs the fragment's callback manager. If it was never set, Kotlin's
                // lateinit check throws UninitializedPropertyAccessException and no login starts.
                if (callbackManager != null) {
                    // Starts login from the fragment, asking for the email and public_profile read
                    // permissions.
                    loginManager.logInWithReadPermissions(fragment, callbackManager, Arrays.asList("email", "public_profile"));
                    LoginManager loginManager2 = companion.getInstance();
                    CallbackManager callbackManager2 = fragment.fbCallbackManager;
                    if (callbackManager2 != null) {
                        // Registers the result callback on the same singleton after the login
                        // call, using the manager read again from the fragment.
                        loginManager2.registerCallback(callbackManager2, new com.ralravio.tokyocatch.screens.account.FacebookLoginCallback(fragment));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fbCallbackManager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fbCallbackManager");
                    throw null;
                }
            }
            case 2 -> {
                DialogFragment datePicker = (MaterialDatePicker) target;
                Intrinsics.checkNotNullParameter(datePicker, "$datePicker");
                // Closes the date picker without reading a selection.
                datePicker.dismiss();
            }
            case 3 -> {
                Activity activity = (WebBrowserActivity) target;
                int WEB_BROWSER_FLAGS = WebBrowserActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Finishes the browser screen outright, while the crane, settings and shipping
                // cases below go through their back-press handling instead.
                activity.finish();
            }
            case 4 -> {
                CraneActivity activity = (CraneActivity) target;
                int DEFAULT_FLAGS = CraneActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
            case 5 -> {
                ComponentActivity settingsActivity = (InGameSettingsActivity) target;
                int DEFAULT_VALUES = InGameSettingsActivity.$stable;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.onBackPressed();
            }
            case 6 -> {
                ShippingActivity activity = (ShippingActivity) target;
                int DEFAULT_FLAGS = ShippingActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
            }
            default -> {
                MyItemsPageFragment fragment = (MyItemsPageFragment) target;
                int GAME_FLAGS = MyItemsPageFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only reloads the item list, with no adapter redraw or loading indicator from
                // this listener.
                fragment.refreshItems();
            }
        }
    }
}
