/*
 * Holds two child bindings and reserves two local field slots, ids 0 and 1, through which
 * subclasses can observe them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTabsBindingBase extends ViewDataBinding {
  public static final int ZERO = 0;

  public final TabsBaseBinding toolbarBinding;

  public final ToolbarBinding2 tabLayoutBinding;

  public ToolbarTabsBindingBase(Object _bindingComponent, View _root,
      TabsBaseBinding toolbarBinding, ToolbarBinding2 tabLayoutBinding) {
    super(_bindingComponent, _root, 2);
    this.toolbarBinding = toolbarBinding;
    this.tabLayoutBinding = tabLayoutBinding;
  }
}
