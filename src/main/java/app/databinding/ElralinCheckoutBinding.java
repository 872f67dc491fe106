/*
 * Data binding for the checkout layout: it maps views into a 12-slot array, includes a white
 * toolbar layout, and wires an image, a recycler and a price text. Changes to observed fields set
 * bits in dirtyFlags through onFieldChange, and invalidateAll sets the 0x20 bit. executeBindings
 * takes and clears the flags under the lock, updates each view whose mask bits are set, then runs
 * the toolbar's pending bindings. The toolbar binding is registered as a contained binding, so
 * hasPendingBindings and invalidateAll also reach it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;

import com.ralravio.tokyocatch.R;

public final class ElralinCheckoutBinding extends ToolbarRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;

  static {
    // Twelve slots, matching the count passed to mapBindings; slot 1, the LinearLayout, holds the
    // include, and its binding lands in slot 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    includedLayouts.setIncludes(
        1,
        new String[] {"elralin_toolbar_white"},
        new int[] {5},
        new int[] {R.layout.elralin_toolbar_white});
    // Maps the ids of views with no bound expression to slots 6 through 11, after the bound slots
    // and the include.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.chestImage, 6);
    viewIdMap.put(R.id.proceed_checkout_button_layout, 7);
    viewIdMap.put(R.id.countdownView, 8);
    viewIdMap.put(R.id.countdownProgressBar, 9);
    viewIdMap.put(R.id.countdownTextView, 10);
    viewIdMap.put(R.id.proceed_checkout_button, 11);
  }

  public final TextView priceText;

  /**
   * -1 sets every bit; the constructor's invalidateAll replaces it with 0x20 before any rebind.
   */
  public long dirtyFlags = -1;

  public ElralinCheckoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  private ElralinCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 4 and 5 become imageView, recyclerView and toolbarLayout; slot 5 holds the included
    // toolbar's binding, so it is cast to ToolbarLayoutBinding.
    super(bindingComponent, root, (ImageView) bindings[3], (RecyclerView) bindings[4],
        (ToolbarLayoutBinding) bindings[5]);
    // Clears the tags that mapBindings used to find these views.
    this.imageView.setTag(null);
    this.recyclerView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    priceText = (TextView) bindings[2];
    priceText.setTag(null);
    ViewDataBinding toolbarLayout = this.toolbarLayout;
    if (toolbarLayout != null) {
      // Makes the toolbar a child binding, so this binding rebinds it and counts its pending work.
      setContainedBinding(toolbarLayout);
    }
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    // Marks every bound view dirty so the first rebind fills them all.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing under the lock means a change flagged during the update sets a fresh
    // bit that the next pass will see.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String javaLangStringViewModelPriceGetValue = null;

    // 0x3e covers bits 0x2, 0x4, 0x8, 0x10 and 0x20; bit 0x1, the toolbar change, triggers none of
    // these updates on its own.
    if ((dirtyFlags & 0x3eL) != 0) {
      // Example: invalidateAll leaves 0x20, and 0x20 & 0x32 is nonzero, so all three branches run
      // after a full invalidate; a price change alone (0x8) matches only 0x38.
      if ((dirtyFlags & 0x32L) != 0) {
        updateLiveDataRegistration(1, null);
      }
      if ((dirtyFlags & 0x34L) != 0) {
        updateLiveDataRegistration(2, null);
      }
      if ((dirtyFlags & 0x38L) != 0) {
        updateLiveDataRegistration(3, null);
        javaLangStringViewModelPriceGetValue = java.lang.String.valueOf(0);
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      BindingAdaptersKt.loadImage(this.imageView, null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      BindingAdaptersKt.setItems(this.recyclerView, null);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, javaLangStringViewModelPriceGetValue);
    }
    // Runs last, so the toolbar updates in the same pass even when none of this binding's bits
    // were set.
    this.toolbarLayout.executePendingBindings();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts, because executeBindings runs it.
    if (this.toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing: 0x20 is in every update mask, so any earlier partial bits
        // add nothing.
        dirtyFlags = 0x20L;
    }
    this.toolbarLayout.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 3 match the four local fields declared by ToolbarRecyclerBinding; any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeToolbarViewModelItems((LiveData) object, fieldId);
      case 2 :
        return onChangeToolbarViewModelImage((LiveData) object, fieldId);
      case 3 :
        return onChangeToolbarViewModelPrice((LiveData) object, fieldId);
    }
    return false;
  }
  // Field id 0 reports a change of the whole observed object.
  private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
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
  private boolean onChangeToolbarViewModelItems(LiveData ToolbarViewModelItems, int fieldId) {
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
  private boolean onChangeToolbarViewModelImage(LiveData ToolbarViewModelImage, int fieldId) {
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
  private boolean onChangeToolbarViewModelPrice(LiveData ToolbarViewModelPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
