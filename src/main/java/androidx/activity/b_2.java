/*
 * Runs one of eight fixed actions on a stored target, chosen by an integer tag set at
 * construction. Tags 0 to 6 each pick a case, and any other tag falls to the default. Each case
 * casts the target to its own type, so tag and target must be paired to match. The longest case
 * recreates an activity: below API 28 it first tries a reflective relaunch, then falls back to a
 * plain recreate.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import checks.NullChecks;

import com.ralravio.tokyocatch.screens.authentication.login.LoginFragment;
import com.stripe.stripeterminal.ConnectionTokenManager;
import com.stripe.stripeterminal.adapter.BbposAdapter;

import java.lang.reflect.Method;

import media.SourceController;
import media.SourceSession;

import recreation.ActivityHelper;
import recreation.Recreator;
import recreation.SetTokenTask;
import recreation.UnregisterTask;

public final class b_2 implements Runnable {
    public final int a;
    public final Object b;

    /**
     * The argument order is target first and then tag, the reverse of the field order.
     */
    public b_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        // Success flag for case 1. It stays 0 until the activity has been recreated, and a 0 after
        // the reflective attempt triggers the plain recreate at the end.
        int i = 0;
        switch (this.a) {
            case 0:
                ((ComponentActivity) this.b).invalidateMenu();
                return;
            case 1: {
                // Recreates the activity; on API 26 and 27 the relaunch goes through the activity thread,
                // and a plain recreate() is the fallback whenever that path is unavailable or fails.
                Activity activity = (Activity) this.b;
                int mode = ActivityHelper.mode;
                // A finishing activity is left alone, so neither path runs for it.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly, and the flag is set so
                    // the fallback does not recreate a second time.
                    if (sdk >= 28) {
                        Class<?> threadClass = Recreator.activityThreadClass;
                        activity.recreate();
                        i = 1;
                    } else {
                        Class<?> threadClass = Recreator.activityThreadClass;
                        boolean isOreo = sdk == 26 || sdk == 27;
                        // The reflective path is skipped in two cases: on API 26 or 27 when no
                        // relaunch method was found, or below 28 when neither stop method was
                        // found. In both cases i stays 0.
                        if (!(isOreo && Recreator.relaunchMethod == null
                                || Recreator.stopMethod == null && Recreator.legacyStopMethod == null)) {
                            try {
                                Object token = Recreator.tokenField.get(activity);
                                // A null token or activity thread aborts quietly with i still 0,
                                // which sends control to the plain recreate.
                                if (token != null) {
                                    Object activityThread = Recreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        Recreator.RecreateCallbacks callbacks = new Recreator.RecreateCallbacks(activity);
                                        // Callbacks are registered before the relaunch.
                                        // SetTokenTask and the later UnregisterTask go to the same
                                        // handler, so they run in posting order.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = Recreator.mainHandler;
                                        handler.post(new SetTokenTask(callbacks, token));
                                        try {
                                            if (isOreo) {
                                                Method relaunchMethod = Recreator.relaunchMethod;
                                                // Nine arguments, token first. Their count and order
                                                // must match the parameters of the reflected method,
                                                // or invoke throws.
                                                Object[] args = new Object[] {
                                                    token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE
                                                };
                                                relaunchMethod.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable e) {
                                            // On failure the callbacks are still unregistered.
                                            // Rethrowing lets the outer catch leave i at 0, so the
                                            // fallback recreate runs.
                                            Recreator.mainHandler.post(new UnregisterTask(application, callbacks));
                                            throw e;
                                        }
                                        handler.post(new UnregisterTask(application, callbacks));
                                        // Only reached after a clean relaunch or recreate, and it
                                        // stops the fallback below from recreating again.
                                        i = 1;
                                    }
                                }
                            } catch (Throwable e) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    if (i == 0) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 2: {
                View view = (View) this.b;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 3:
                ((SourceSession) (SourceController.Listener) this.b).refresh();
                return;
            case 4:
                com.google.android.exoplayer2.source.rtsp.f_2.a((com.google.android.exoplayer2.source.rtsp.f_2) this.b);
                return;
            case 5: {
                LoginFragment loginFragment = (LoginFragment) this.b;
                int initial = LoginFragment.initialValue;
                NullChecks.checkParameter(loginFragment, "this$0");
                // Duration 0 is the platform's short toast length.
                Toast.makeText(loginFragment.requireContext(), "SignIn error", 0).show();
                return;
            }
            case 6:
                ConnectionTokenManager.a((ConnectionTokenManager) this.b);
                return;
            default:
                BbposAdapter.i((BbposAdapter) this.b);
                return;
        }
    }
}
