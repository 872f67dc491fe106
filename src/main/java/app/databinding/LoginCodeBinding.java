/*
 * View binding for a login code screen: it stores the root ConstraintLayout, image, title,
 * subtitle, message text, number code view, submit button and content layout. The constructor
 * fixes switchingField at 0, so getRoot casts rootView back to ConstraintLayout, the type the
 * constructor takes.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.ralravio.tokyocatch.utilities.customviews.NumberCodeView;
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

public final class LoginCodeBinding implements ViewBinding {

  /**
   * Selects which cast getRoot applies; set once, in the constructor.
   */
  public final int switchingField;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View messageText;

  /**
   * The constructor takes a NumberCodeView here, so NumberCodeView must be a LinearLayout subtype
   * for the assignment to compile.
   */
  @NonNull
  public final LinearLayout codeView;

  @NonNull
  public final RoundedButtonView submitButton;

  @NonNull
  public final ViewGroup contentLayout;

  /**
   * Every parameter is stored as is; no view is looked up here.
   */
  public LoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView messageText,
      @NonNull NumberCodeView codeView, @NonNull RoundedButtonView submitButton,
      @NonNull ConstraintLayout contentLayout) {
    this.switchingField = 0;
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.codeView = codeView;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (this.switchingField) {
      case 0:
        return (ConstraintLayout) this.rootView;
      default:
        return (RelativeLayout) this.rootView;
    }
  }
}
