/*
 * Abstract holder for a web toolbar's cancel, back and forward buttons, title text and progress
 * bar, with zero observed-field slots; ToolbarWebBinding maps the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebToolbarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView forwardButton;

  public WebToolbarBinding(Object _bindingComponent, View _root,
      ImageView cancelButton, ProgressBar progressBar, TextView titleText, ImageView backButton,
      ImageView forwardButton) {
    // Zero observed-field slots: this toolbar watches no observable value.
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
  }
}
