/*
 * Holds a context and a dialog. On click it checks that the context is non-null, starts the
 * support screen on the ContactUs option, and only then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity;
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support.SupportScreenActivity;

import kotlin.jvm.internal.Intrinsics;



import app.help.HelpOption;

/**
 * Opens the Contact Us support screen from the gem store dialog, then closes the dialog.
 */
public final class SupportDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(context, "$context");
        SupportScreenActivity.SupportScreenLauncher.start(context, HelpOption.ContactUs);
        dialog.dismiss();
    }

    /**
     * Takes an ElraLinScreenActivity but stores it as a plain Context, which is all the support
     * launcher is given.
     */
    public SupportDialogClickListener(final ElraLinScreenActivity context, final AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }
}
