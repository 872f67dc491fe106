/*
 * Performs one of two click actions chosen by kind, casting target and argument to the types that
 * action needs. Kind 0 downloads a winner's replay from a URL and shows a loading view meanwhile.
 * Any other kind marks the tapped rating button selected, sets the feedback screen's reaction from
 * the button's tag and deselects the other rating buttons.
 */
package app.crane;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import app.model.ClawCount;
import com.ralravio.tokyocatch.screens.feedback.FeedbackActivity;
import media.ImageDownloader;
import rating.Reaction;

import java.util.Iterator;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {

  /**
   * Any value other than 0 selects the rating action, so target and argument must then be the
   * matching types or the casts throw ClassCastException.
   */
  public final int kind;

  public final Object target;

  public final Object argument;

  public ActionClickListener(int kind, Object target, Object argument) {
    super();
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void onClick(View view) {
    switch (this.kind) {
      case 0:
        {
          WinnerHistoryItem item = (WinnerHistoryItem) target;
          String url = (String) argument;
          // Without a reward type, or without storage permission below Android 10, the click does
          // nothing.
          ClawCount count = item.getWinner().getRewardType();
          if (count != null) {
            Context context = item.getContext();
            // storage permission is only needed below Android 10
            if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
              item.getBinding().playReplay.setVisibility(View.GONE);
              item.getBinding().videoLoadingView.setVisibility(View.VISIBLE);
              item.getBinding().prizeIcon.setVisibility(View.INVISIBLE);
              // Handling of the download result is left to the finalizer and the failure handler,
              // and both are given this item.
              ImageDownloader.download(context, url,
                  new RecordingFinalizer(count, item, context), new RecordingFailureHandler(item));
            }
          }
          return;
        }
      default:
        {
          FeedbackActivity activity = (FeedbackActivity) target;
          View button = (ImageButton) argument;
          button.setSelected(true);
          // A tag that is not an integer string makes parseInt throw NumberFormatException, and a
          // null tag throws NullPointerException.
          int parseInt = Integer.parseInt(button.getTag().toString());
          // Tags 1 to 4 map to great, good, neutral and bad. Any other number clears the reaction.
          activity.selectedReaction = parseInt != 1
              ? parseInt != 2
              ? parseInt != 3 ? parseInt != 4 ? null : Reaction.BAD : Reaction.NEUTRAL
              : Reaction.GOOD : Reaction.GREAT;
          Iterator iterator = activity.ratingButtons.iterator();
          while (iterator.hasNext()) {
            View other = (ImageButton) iterator.next();
            // Tags are compared rather than views, so any button that shares the tapped button's
            // tag also stays selected.
            if (!Objects.equals(other.getTag(), button.getTag())) {
              other.setSelected(false);
            }
          }
          return;
        }
    }
  }
}
