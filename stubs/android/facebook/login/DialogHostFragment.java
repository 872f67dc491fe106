package facebook.login;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import graph.FacebookLoginException;

/** Stand-in for the Facebook SDK's dialog host fragment (an internal under this name): keeps the dialog's last result. */
public class DialogHostFragment extends Fragment {
    public static final int FLAGS = 0;

    public Bundle lastExtras;
    public FacebookLoginException lastError;

    public void handleDialogResult(Bundle extras, FacebookLoginException exception) {
        lastExtras = extras;
        lastError = exception;
    }
}
