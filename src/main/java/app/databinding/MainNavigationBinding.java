/*
 * Data binding for the main navigation screen: a ConstraintLayout root with a fragment host, a
 * bottom navigation bar and a report panel. mapBindings fills a seven-slot array from the id map.
 * The constructor passes four of those slots to BottomNavigationBaseBinding, clears the root's tag
 * and marks itself dirty. With no bound expressions, executeBindings only clears the flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralravio.tokyocatch.R;

public final class MainNavigationBinding extends BottomNavigationBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 1 through 6 follow slot 0, the root, so the 7 passed to mapBindings is this count plus
    // one.
    viewIdMap.put(R.id.nav_host_container, 1);
    viewIdMap.put(R.id.bottom_nav, 2);
    viewIdMap.put(R.id.reportView, 3);
    viewIdMap.put(R.id.reportButton, 4);
    viewIdMap.put(R.id.reportProblemView, 5);
    viewIdMap.put(R.id.reportButtonText, 6);
  }

  public long dirtyFlags = -1;

  public MainNavigationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private MainNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The bar comes from slot 2, the host from slot 1, the image from slot 4 and the panel from
    // slot 5; slots 3 (reportView) and 6 (reportButtonText) are mapped but not kept.
    super(bindingComponent, root, (BottomNavigationView) bindings[2],
        (FragmentContainerView) bindings[1], (ImageView) bindings[4],
        (ConstraintLayout) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can return it.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
        // return true.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
