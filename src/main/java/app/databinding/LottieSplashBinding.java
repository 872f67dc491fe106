/*
 * Abstract data-binding class for a splash layout that holds its root RelativeLayout, a Lottie
 * animation view and a title TextView. It reserves no observable slots, so a subclass watches no
 * objects.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieSplashBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final TextView titleText;

  public final RelativeLayout rootLayout;

  public LottieSplashBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, LottieAnimationView animationView, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.animationView = animationView;
    this.titleText = titleText;
  }

}
