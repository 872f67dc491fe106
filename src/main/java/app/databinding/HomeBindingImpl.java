package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;

/**
 * Data-binding implementation for the home layout. Bindings array has 28 slots; slot indexes below
 * must match sIncludes and sViewsWithIds.
 */
public final class HomeBindingImpl extends HomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts go in slots 3, 4 and 5, inside parent slots 1, 2 and 0 respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.a(0, new int[]{5}, new int[]{R.layout.fomo_popup}, new String[]{"fomo_popup"});
        sIncludes.a(1, new int[]{3}, new int[]{R.layout.home_toolbar_home}, new String[]{"home_toolbar_home"});
        sIncludes.a(2, new int[]{4}, new int[]{R.layout.home_category_view}, new String[]{"home_category_view"});
        // IDs mapped to slots 6 to 27; views not passed to the super constructor are still located
        // but not stored.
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
    }

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by index, not by name; for example slot 13 becomes tutorialLayout
        // and slot 20 becomes swipeLayout.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (databinding.HomeCategoryViewBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (databinding.FomoPopupBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[18]
            , (com.daimajia.swipe.SwipeLayout) bindings[20]
            , (databinding.HomeToolbarHomeBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears binding tags on views that only exist to hold includes, so they are not treated
        // as bound later.
        this.fomoContainer.setTag(null);
        this.toolbarContainer.setTag(null);
        ViewDataBinding categoryBinding = this.categoryView;
        if (categoryBinding != null) {
            // Each include gets this binding as its parent so its changes can propagate up.
            categoryBinding.q = this;
        }
        ViewDataBinding fomoBinding = this.fomoPopup;
        if (fomoBinding != null) {
            fomoBinding.q = this;
        }
        this.timerLayout.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarHome;
        if (toolbarBinding != null) {
            toolbarBinding.q = this;
        }
        // Registers this binding on the root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Forces a full initial evaluation.
        v0();
    }

    @Override
    public final void B0(androidx.lifecycle.e0_2 lifecycleOwner) {
        super.B0(lifecycleOwner);
        this.toolbarHome.B0(lifecycleOwner);
        this.categoryView.B0(lifecycleOwner);
        this.fomoPopup.B0(lifecycleOwner);
    }

    @Override
    public final boolean t0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarHome.t0()) {
            return true;
        }
        if (categoryView.t0()) {
            return true;
        }
        if (fomoPopup.t0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void v0() {
        synchronized (this) {
            // 16 (0x10) is a flag outside the three include flags, marking a full refresh without
            // naming any include.
            dirtyFlags = 16L;
        }
        toolbarHome.v0();
        categoryView.v0();
        fomoPopup.v0();
        A0();
    }

    @Override
    public final boolean y0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContainer((databinding.HomeToolbarHomeBinding) object, fieldId);
            case 1 :
                return onChangeFomoPopup((databinding.FomoPopupBinding) object, fieldId);
            case 2 :
                return onChangeCategoryView((databinding.HomeCategoryViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFomoPopup(databinding.FomoPopupBinding FomoPopup, int fieldId) {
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
    private boolean onChangeToolbarContainer(databinding.HomeToolbarHomeBinding ToolbarContainer, int fieldId) {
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
    private boolean onChangeCategoryView(databinding.HomeCategoryViewBinding CategoryView, int fieldId) {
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
    public final void q0() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        toolbarHome.r0();
        categoryView.r0();
        fomoPopup.r0();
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
}
