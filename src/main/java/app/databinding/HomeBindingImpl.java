/*
 * Concrete binding for the home layout. It finds every view in one pass over the inflated tree,
 * hands the views to HomeBinding, and links the three included data bindings so that the lifecycle
 * owner, invalidation, pending checks and binding runs all reach them. The layout binds no
 * variables of its own, so executeBindings only drives the includes. A dirty-flag word, guarded by
 * synchronizing on this binding, is set by invalidateAll and by change callbacks from the
 * includes, and is cleared at the start of each run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

public final class HomeBindingImpl extends HomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Each setIncludes call gives the slot of the parent view, the include name, the slot its
        // binding fills and its layout id. fomo_popup sits in slot 0 and fills slot 5,
        // home_toolbar_home sits in slot 1 and fills 3, and home_category_view sits in slot 2 and
        // fills 4.
        sIncludes.setIncludes(0, new String[]{"fomo_popup"}, new int[]{5}, new int[]{R.layout.fomo_popup});
        sIncludes.setIncludes(1, new String[]{"home_toolbar_home"}, new int[]{3}, new int[]{R.layout.home_toolbar_home});
        sIncludes.setIncludes(2, new String[]{"home_category_view"}, new int[]{4}, new int[]{R.layout.home_category_view});
        // Views without binding tags are found by id and stored in the slot given here, which
        // covers slots 6 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerTutorial, 6);
        sViewsWithIds.put(R.id.ivInfo, 7);
        sViewsWithIds.put(R.id.lblNumber, 8);
        sViewsWithIds.put(R.id.lblDescription, 9);
        sViewsWithIds.put(R.id.txtFreePlays, 10);
        sViewsWithIds.put(R.id.rvTutorialCranes, 11);
        sViewsWithIds.put(R.id.rvLockedCranes, 12);
        sViewsWithIds.put(R.id.sortFilterButton, 13);
        sViewsWithIds.put(R.id.sortImageView, 14);
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.collapse_toolbar, 16);
        sViewsWithIds.put(R.id.banner_pager, 17);
        sViewsWithIds.put(R.id.spring_dots_indicator, 18);
        sViewsWithIds.put(R.id.pager, 19);
        sViewsWithIds.put(R.id.timer_reservation_layout, 20);
        sViewsWithIds.put(R.id.cancel_timer_reservation_layout, 21);
        sViewsWithIds.put(R.id.cancel_reservation_text, 22);
        sViewsWithIds.put(R.id.crane_timer_reservation_layout, 23);
        sViewsWithIds.put(R.id.reservedTimeLabel, 24);
        sViewsWithIds.put(R.id.crane_reservation_prize, 25);
        sViewsWithIds.put(R.id.notification_icon, 26);
        sViewsWithIds.put(R.id.fragmentContainer, 27);
        sViewsWithIds.put(R.id.emptyView, 28);
        sViewsWithIds.put(R.id.loadingView, 29);
        sViewsWithIds.put(R.id.placeholderLayout, 30);
    }

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns a 31-entry array in which each slot holds
        // the view or included binding assigned to it, or null if none was found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types in HomeBinding's constructor order, so a slot of the wrong
        // type fails here with a ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ScrollableTabBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (AvatarBaseBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[18]
            , (com.daimajia.swipe.SwipeLayout) bindings[20]
            , (ListItemBaseBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , CraneListPlaceholderBinding.bind((View) bindings[30])
            );
        // Clears the tags that mapBindings used to locate these tagged views.
        this.fomoContainer.setTag(null);
        this.toolbarContainer.setTag(null);
        // Linking an include routes its rebind requests through this binding so the tree binds in
        // one pass. The placeholder is not linked and is left out of invalidation and pending
        // checks.
        ViewDataBinding categoryBinding = this.categoryView;
        if (categoryBinding != null) {
            setContainedBinding(categoryBinding);
        }
        ViewDataBinding fomoBinding = this.fomoPopup;
        if (fomoBinding != null) {
            setContainedBinding(fomoBinding);
        }
        this.timerLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarHome;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // DataBindingUtil.getBinding reads this tag to return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules a full first bind and replaces the all-ones initial value of the flags.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The three includes get the same lifecycle owner as this binding.
        this.toolbarHome.setLifecycleOwner(lifecycleOwner);
        this.categoryView.setLifecycleOwner(lifecycleOwner);
        this.fomoPopup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHome.hasPendingBindings()) {
            return true;
        }
        if (categoryView.hasPendingBindings()) {
            return true;
        }
        if (fomoPopup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 (value 16) is set only here. Assigning instead of OR-ing drops the per-include
            // bits 0x1, 0x2 and 0x4, which a full rebind covers anyway.
            dirtyFlags = 16L;
        }
        toolbarHome.invalidateAll();
        categoryView.invalidateAll();
        fomoPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the watched include: 0 is cast as the toolbar's
        // ListItemBaseBinding, 1 is the fomo popup and 2 is the category view. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContainer((ListItemBaseBinding) object, fieldId);
            case 1 :
                return onChangeFomoPopup((AvatarBaseBinding) object, fieldId);
            case 2 :
                return onChangeCategoryView((ScrollableTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFomoPopup(AvatarBaseBinding FomoPopup, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets the popup bit 0x2; any
        // other id returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarContainer(ListItemBaseBinding ToolbarContainer, int fieldId) {
        // Follows the same rule as the popup, but sets bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCategoryView(ScrollableTabBinding CategoryView, int fieldId) {
        // Follows the same rule, but sets bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving mid-run sets fresh
            // bits for another pass. The bits are not checked here, so all three includes rebind
            // on every call.
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarHome);
        executeBindingsOn(categoryView);
        executeBindingsOn(fomoPopup);
    }

    @Override
    public final void refreshViews() {}

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarHome
        flag 1 (0x2L): fomoPopup
        flag 2 (0x4L): categoryView
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
