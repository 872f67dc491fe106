/*
 * Base data binding for a won-prize detail view: a main image, title, subtitle, badge image, value
 * text and icon image, plus the WonPrize it shows. Subclasses supply the six views and implement
 * bindWonPrize, and no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.models.WonPrize;

public abstract class WonPrizeDetailBinding extends ViewDataBinding {
  public final ImageView prizeImage;

  public final TextView prizeTitle;

  public final TextView prizeSubtitle;

  public final ImageView prizeBadgeImage;

  public final TextView prizeValueText;

  public final ImageView prizeIconImage;

  public WonPrize wonPrize;

  public static final int defaultIndex = 0;

  public WonPrizeDetailBinding(Object _bindingComponent, View _root,
      ImageView prizeImage, TextView prizeTitle, TextView prizeSubtitle, ImageView prizeBadgeImage,
      TextView prizeValueText, ImageView prizeIconImage) {
    super(_bindingComponent, _root, 0);
    this.prizeImage = prizeImage;
    this.prizeTitle = prizeTitle;
    this.prizeSubtitle = prizeSubtitle;
    this.prizeBadgeImage = prizeBadgeImage;
    this.prizeValueText = prizeValueText;
    this.prizeIconImage = prizeIconImage;
  }

  /**
   * Abstract, so each concrete binding decides how the given prize reaches the six views.
   */
  public abstract void bindWonPrize(WonPrize wonPrize);
}
