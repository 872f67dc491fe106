/*
 * Data binding for the shipping details header layout. mapBindings fills a nine-slot array in
 * which the LinearLayout in slot 1 includes the same tracking-node layout three times, at slots 2,
 * 3 and 4. The node bindings are registered as contained bindings, so invalidateAll,
 * hasPendingBindings and executeBindings each reach all three. A change reported by a node sets
 * one bit of dirtyFlags per local field id. The layout binds no expressions of its own, so
 * executeBindings only clears the flags and runs the nodes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class ShippingTrackingDetailBinding extends ShippingTrackingBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    // Nine slots: 0 is the root, 1 the LinearLayout with the includes, 2 to 4 the node bindings,
    // and 5 to 8 the views from viewIdMap.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(
        1,
        new String[] {"shipping_process_tracking_node", "shipping_process_tracking_node", "shipping_process_tracking_node"},
        new int[] {2, 3, 4},
        new int[] {R.layout.shipping_process_tracking_node, R.layout.shipping_process_tracking_node, R.layout.shipping_process_tracking_node});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.trackingView, 5);
    viewIdMap.put(R.id.trackingNumberLabel, 6);
    viewIdMap.put(R.id.trackingInformationView, 7);
    viewIdMap.put(R.id.line, 8);
  }

  public long dirtyFlags = -1;

  public ShippingTrackingDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private ShippingTrackingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes firstNode while slots 2 and 3 become secondNode and thirdNode, so firstNode
    // is the last include in layout order.
    super(bindingComponent, root, (ItemBindingBase) bindings[4], (View) bindings[8], (ItemBindingBase) bindings[2],
        (ItemBindingBase) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[6], (ConstraintLayout) bindings[5]);
    // Each non-null node is registered as a child of this binding, so its rebinds run through this
    // one.
    ViewDataBinding firstNode = this.firstNode;
    if (firstNode != null) {
      setContainedBinding(firstNode);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ViewDataBinding secondNode = this.secondNode;
    if (secondNode != null) {
      setContainedBinding(secondNode);
    }
    ViewDataBinding thirdNode = this.thirdNode;
    if (thirdNode != null) {
      setContainedBinding(thirdNode);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 1 and 2 set bits 0x1, 0x2 and 0x4; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstNode((ItemBindingBase) object, fieldId);
      case 1 :
        return onChangeRoot((ItemBindingBase) object, fieldId);
      case 2 :
        return onChangeRoot_1((ItemBindingBase) object, fieldId);
    }
    return false;
  }
  // Field id 0 reports a change of the whole observed object.
  private boolean onChangeFirstNode(ItemBindingBase Root, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeRoot(ItemBindingBase Root, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeRoot_1(ItemBindingBase Root, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Only the flags are cleared, because no view of this layout has a bound expression.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The nodes run in slot order 2, 3, 4, which puts firstNode last.
    executeBindingsOn(this.secondNode);
    executeBindingsOn(this.thirdNode);
    executeBindingsOn(this.firstNode);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any one node keeps the whole header pending.
    if (this.secondNode.hasPendingBindings()) {
      return true;
    }
    if (this.thirdNode.hasPendingBindings()) {
      return true;
    }
    if (this.firstNode.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is separate from the field bits 0x1 to 0x4 that node changes set; each node is then
        // invalidated before a single rebind request.
        dirtyFlags = 0x20L;
    }
    this.secondNode.invalidateAll();
    this.thirdNode.invalidateAll();
    this.firstNode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
