/*
 * Binds a LinearLayout that includes two child layouts, a toolbar and a tab layout, and keeps
 * their bindings in step with its own. The static table tells mapBindings to put the includes'
 * bindings in slots 1 and 2; the constructor links both to this binding and registers it on the
 * root. Invalidating, checking for pending work and executing are each forwarded to both children,
 * and this binding sets no views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class MainTabsBinding extends ToolbarTabsBindingBase {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    // Three slots: 0 for the LinearLayout, 1 and 2 for the two included bindings named in
    // setIncludes.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, new String[] {"toolbar", "tab_layout"}, new int[] {1, 2}, new int[] {R.layout.toolbar, R.layout.tab_layout});
  }

  public long dirtyFlags = -1;

  public MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, null));
  }

  // The views are mapped once and then handed to the base class.
  private MainTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TabsBaseBinding) bindings[2], (ToolbarBinding2) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    if (this.toolbarBinding != null) {
        // Linking the child makes its rebind requests run through this binding.
        setContainedBinding(this.toolbarBinding);
    }
    if (this.tabLayoutBinding != null) {
        setContainedBinding(this.tabLayoutBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    tabLayoutBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (tabLayoutBinding.hasPendingBindings()) {
        return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 stand for the two included bindings; a whole-object change (field id 0) sets bit
    // 0x1 or 0x2 and returns true, and anything else is ignored.
    switch (localFieldId) {
      case 0: {
        return onChangeToolbar((ToolbarBinding2) object, fieldId);
      }
      case 1: {
        return onChangeToolbarBinding((TabsBaseBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding2 Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbarBinding(TabsBaseBinding ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Every dirty bit leads to the same work: both includes run their own pending bindings.
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(tabLayoutBinding);
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
