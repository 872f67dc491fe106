/*
 * inflate creates the layout and hands it to bind. bind looks up the seven child views by id and
 * throws before construction if any is missing; the private constructor then stores them as public
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralravio.tokyocatch.R;

/**
 * View binding of activity_feedback: the back arrow, the four reaction buttons, the note field and
 * the send button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final ImageButton greatButton;

  public final ImageButton goodButton;

  public final ImageButton neutralButton;

  public final ImageButton badButton;

  public final EditText feedbackInput;

  public final Button sendButton;

  private ActivityFeedbackBinding(LinearLayout rootView, ImageView backButton, ImageButton greatButton,
      ImageButton goodButton, ImageButton neutralButton, ImageButton badButton, EditText feedbackInput,
      Button sendButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.greatButton = greatButton;
    this.goodButton = goodButton;
    this.neutralButton = neutralButton;
    this.badButton = badButton;
    this.feedbackInput = feedbackInput;
    this.sendButton = sendButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // caller attaches the returned root itself.
    return bind(inflater.inflate(R.layout.activity_feedback, null, false));
  }

  /** Binds an inflated activity_feedback; a missing view fails with its resource name. */
  public static ActivityFeedbackBinding bind(View view) {
    // The casts below rely on this array's order: views[0] must be the back button and views[6]
    // the send button. A new view must be added at the same position here and in the constructor
    // call.
    int[] ids = {R.id.backButton, R.id.greatButton, R.id.goodButton, R.id.neutralButton, R.id.badButton,
        R.id.feedbackInput, R.id.sendButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      // The loop stops at the first missing view, so the message names only that one.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(ids[i])));
      }
    }
    // The root must be a LinearLayout and each child must have the type its position implies, or a
    // ClassCastException is thrown.
    return new ActivityFeedbackBinding((LinearLayout) view, (ImageView) views[0], (ImageButton) views[1],
        (ImageButton) views[2], (ImageButton) views[3], (ImageButton) views[4], (EditText) views[5],
        (Button) views[6]);
  }
}
