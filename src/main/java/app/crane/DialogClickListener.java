/*
 * Dispatches a click to one of four actions picked by kind, with target cast to the type that
 * action needs. The actions are starting a tutorial play from the play controls, opening the app's
 * store listing, sending a warning screen's user to authentication, and forwarding the click to a
 * Stripe payment methods adapter.
 */
package app.crane;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity;
import com.ralravio.tokyocatch.screens.warning.WarningActivity;
import com.stripe.android.view.PaymentMethodsAdapter;

import type.PrizeType;

public final class DialogClickListener implements View.OnClickListener {

  public final int kind;

  public final Object target;

  /**
   * The arguments come in the order target then kind, which is the reverse of
   * ActionClickListener's constructor.
   */
  public DialogClickListener(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (this.kind) {
      case 0:
        {
          PlayControls controls = (PlayControls) target;
          // Play starts only for a signed-in user who has tutorial plays left. Otherwise the click
          // does nothing.
          if (controls.isUserSignedIn()) {
            PrizeType type = PrizeType.TUTORIAL;
            if (controls.canAfford(type)) {
              // Records the tutorial prize type as the default way to pay, then starts play.
              CraneViewModel.Companion.setDefaultPayBy(type);
              controls.onPlayClicked();
            }
          }
          return;
        }
      case 1:
        {
          // opens the store listing, falling back to the web page
          Activity context = (Activity) target;
          try {
            // The market scheme needs an installed store app to handle it. When none is installed,
            // startActivity throws ActivityNotFoundException and the same listing is opened
            // through its web page instead.
            context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("market://details?id=" + context.getPackageName())));
          } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
          }
          return;
        }
      case 2:
        {
          WarningActivity activity = (WarningActivity) target;
          activity.startActivity(new Intent(activity, AuthenticationActivity.class));
          // finishAffinity also closes the activities below this one in its task, so pressing back
          // from authentication does not return to the warning screen.
          activity.finishAffinity();
          return;
        }
      default:
        // Every kind other than 0, 1 and 2 ends up here, so target must then be a
        // PaymentMethodsAdapter.
        PaymentMethodsAdapter.onViewClicked((PaymentMethodsAdapter) target, view);
        return;
    }
  }
}
