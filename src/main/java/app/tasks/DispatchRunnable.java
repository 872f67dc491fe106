package app.tasks;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralravio.tokyocatch.screens.authentication.signup.SignUpFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several unrelated actions on the shared target, chosen by the id fixed at
 * construction; any id above 4 takes the sign-up toast branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case casts the target to its own type, so a target of the wrong type for the id
        // fails with ClassCastException when run.
        switch (this.id) {
            // Ids 0 to 4 were tasks of library code (ExoPlayer, Firebase Messaging, ironSource and
            // a toolbar's overflow layout), which run their own.
            default:
                Fragment fragment = (SignUpFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Toast.makeText(fragment.requireContext(), "SignIn error", 0).show();
                return;
        }
    }
}
