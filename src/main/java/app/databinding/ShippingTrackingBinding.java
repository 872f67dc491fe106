/*
 * Base data binding for the shipping history details header: three included tracking-node bindings
 * joined by a line view, a tracking info layout, a number label and the tracking ConstraintLayout.
 * It declares three observable local fields, one per node, and ShippingTrackingDetailBinding
 * handles them in onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.ralravio.tokyocatch.R;

public abstract class ShippingTrackingBinding extends ViewDataBinding {
  public final ItemBindingBase firstNode;

  public static final int defaultIndex = 0;

  public final View lineView;

  public final ItemBindingBase secondNode;

  public final ItemBindingBase thirdNode;

  public final LinearLayout trackingInfoLayout;

  public final TextView trackingNumberLabel;

  public final ConstraintLayout trackingView;

  public ShippingTrackingBinding(Object _bindingComponent, View _root,
      ItemBindingBase firstNode, View lineView, ItemBindingBase secondNode,
      ItemBindingBase thirdNode, LinearLayout trackingInfoLayout, TextView trackingNumberLabel,
      ConstraintLayout trackingView) {
    // Three local fields, ids 0 to 2, each tracking one included node binding.
    super(_bindingComponent, _root, 3);
    this.firstNode = firstNode;
    this.lineView = lineView;
    this.secondNode = secondNode;
    this.thirdNode = thirdNode;
    this.trackingInfoLayout = trackingInfoLayout;
    this.trackingNumberLabel = trackingNumberLabel;
    this.trackingView = trackingView;
  }

  /** Binds a view inflated from list_item_shipping_history_details_header. */
  public static ShippingTrackingBinding bind(View view) {
    // The library's static bind builds the concrete binding for this layout id; the cast assumes
    // the view was inflated from list_item_shipping_history_details_header.
    return (ShippingTrackingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_shipping_history_details_header);
  }
}
