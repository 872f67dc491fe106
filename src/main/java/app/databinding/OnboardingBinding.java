/*
 * Abstract holder for onboarding views: a ViewPager2 pager, skip text, plain and selected
 * indicator images, a create-account button and a login container. Its static inflate builds the
 * binding from the onboarding_authentication_fragment layout through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class OnboardingBinding extends ViewDataBinding {

  public static final int FIRST_INDEX = 0;

  @NonNull
  public final RoundedButtonView createAccountButton;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView selectedIndicator;

  public OnboardingBinding(Object _bindingComponent, View _root,
      RoundedButtonView createAccountButton, ImageView indicator, LinearLayout loginContainer,
      TextView skipText, ViewPager2 pager, ImageView selectedIndicator) {
    // Zero observed-field slots: no property of these views is watched.
    super(_bindingComponent, _root, 0);
    this.createAccountButton = createAccountButton;
    this.indicator = indicator;
    this.loginContainer = loginContainer;
    this.skipText = skipText;
    this.pager = pager;
    this.selectedIndicator = selectedIndicator;
  }

  /** Inflates onboarding_authentication_fragment and binds it. */
  public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through: when true the inflated view is added to root, otherwise root
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<OnboardingBinding>inflateInternal(inflater, R.layout.onboarding_authentication_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
