/*
 * Resolves views inflated from the app's data-binding layouts to their binding classes, and
 * answers the reverse lookups from a root tag to a layout and from a variable id to its name. A
 * caller passes a layout key and the inflated root or roots. getDataBinder turns the key into a
 * small index through layoutIds, checks the root's tag against the one string that layout's root
 * must carry, and then constructs the matching binding. getLayoutId and convertBrIdToString read
 * two tables held in nested holder classes, each built the first time it is touched. All lookup
 * state is static and filled once during class initialization, and the methods here only read it.
 * collectDependencies adds the base adapters mapper so that library bindings can be resolved too.
 */
package com.ralravio.tokyocatch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ShipmentListBinding;
import app.databinding.PrizeDetailBinding;
import app.databinding.WonItemsBinding;
import app.databinding.TabsBinding;
import app.databinding.AppInfoBinding;
import app.databinding.WebViewBinding;
import app.databinding.WonPrizeItemBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ElralinCheckoutBinding;
import app.databinding.ShippingTrackingDetailBinding;
import app.databinding.EmptyStateRecyclerBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.WonPrizeItemBinding2;
import app.databinding.ShipmentBinding;
import app.databinding.CraneListBinding;
import app.databinding.TabsBinding2;
import app.databinding.TabContainerBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.ShipmentDetailBinding;
import app.databinding.SignUpBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.LoadingAnimationBinding;
import app.databinding.HomeListBinding;
import app.databinding.OnboardingActivityBinding;
import app.databinding.ToolbarWebBinding;
import app.databinding.MultiViewBinding;
import app.databinding.SingleTextBinding;
import app.databinding.WebPageBinding;
import app.databinding.CraneDetailBindingImpl;
import app.databinding.CraneStatusBinding;
import app.databinding.CustomAlertDialogBinding;
import app.databinding.StatusItemBinding;
import app.databinding.LoginFormBinding;
import app.databinding.RedeemDialogBinding;
import app.databinding.TicketsToolbarBinding;
import app.databinding.SignUpBinding2;
import app.databinding.GemItemBinding;
import app.databinding.MainTabsBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.ItemForegroundBinding;
import app.databinding.CheckoutBinding;
import app.databinding.StatusBinding;
import app.databinding.ImageBinding;
import app.databinding.PrizeItemBinding;
import app.databinding.TabsBinding3;

/**
 * Every override is final and uses no instance fields, so any instance behaves like any other; the
 * methods share only the static tables declared in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal index used by the switch below.
    public static final SparseIntArray layoutIds = new SparseIntArray(45);

    static {
        // Indexes run from 1 to 45 in the order below, and each must match a case label in
        // getDataBinder. Index 0 is left unused because SparseIntArray.get returns 0 for a missing
        // key, which getDataBinder treats as a layout that does not belong to this mapper. With
        // capacity 45 the array holds every entry without growing.
        layoutIds.put(R.layout.activity_configuration, 1);
        layoutIds.put(R.layout.activity_gem_store, 2);
        layoutIds.put(R.layout.activity_shipping, 3);
        layoutIds.put(R.layout.activity_shipping_history_details, 4);
        layoutIds.put(R.layout.activity_web_browser, 5);
        layoutIds.put(R.layout.crane_prize_info, 6);
        layoutIds.put(R.layout.crane_prize_info_tab, 7);
        layoutIds.put(R.layout.crane_winning_history_tab, 8);
        layoutIds.put(R.layout.cranelist_fragment, 9);
        layoutIds.put(R.layout.dialog_fragment_loading_animation, 10);
        layoutIds.put(R.layout.dialog_won_prize_detail, 11);
        // Example: the fomo_popup key maps to 12, so getDataBinder accepts only the tag
        // "layout/fomo_popup_0" and builds a PrizeItemBinding from it.
        layoutIds.put(R.layout.fomo_popup, 12);
        layoutIds.put(R.layout.fragment_myitems, 13);
        layoutIds.put(R.layout.fragment_myitems_winnings, 14);
        layoutIds.put(R.layout.fragment_shipping_history, 15);
        layoutIds.put(R.layout.fragment_webview, 16);
        layoutIds.put(R.layout.elralin_toolbar_white, 17);
        layoutIds.put(R.layout.home_activity_dashboard, 18);
        layoutIds.put(R.layout.home_category_view, 19);
        layoutIds.put(R.layout.home_fragment_home, 20);
        layoutIds.put(R.layout.home_fragment_search, 21);
        layoutIds.put(R.layout.home_list_item_crane_preview, 22);
        layoutIds.put(R.layout.home_ribbon_status, 23);
        layoutIds.put(R.layout.home_toolbar_home, 24);
        layoutIds.put(R.layout.home_toolbar_search, 25);
        layoutIds.put(R.layout.list_item_banner, 26);
        layoutIds.put(R.layout.list_item_shipping_history, 27);
        layoutIds.put(R.layout.list_item_shipping_history_details, 28);
        layoutIds.put(R.layout.list_item_shipping_history_details_header, 29);
        layoutIds.put(R.layout.list_item_winning, 30);
        layoutIds.put(R.layout.onboarding_account_fragment, 31);
        layoutIds.put(R.layout.onboarding_authentication_fragment, 32);
        // Index 33 is the only one the View[] overload of getDataBinder also accepts, building its
        // binding from several roots at once.
        layoutIds.put(R.layout.onboarding_divider_or, 33);
        layoutIds.put(R.layout.onboarding_login_fragment, 34);
        layoutIds.put(R.layout.onboarding_sign_up_fragment, 35);
        layoutIds.put(R.layout.shipping_process_tracking_node, 36);
        layoutIds.put(R.layout.tab_layout, 37);
        layoutIds.put(R.layout.ticket_manager_fragment, 38);
        layoutIds.put(R.layout.toolbar, 39);
        layoutIds.put(R.layout.toolbar_web, 40);
        layoutIds.put(R.layout.top_tab_button, 41);
        layoutIds.put(R.layout.unavailable_shipping_alert, 42);
        layoutIds.put(R.layout.video_ad_reward_popup, 43);
        layoutIds.put(R.layout.view_free_gems_option_button, 44);
        // Adding a layout takes a new index here, a matching case in getDataBinder and its root
        // tag in InnerLayoutIdLookup. Without the case the binder returns null, and without the
        // tag getLayoutId answers 0.
        layoutIds.put(R.layout.view_three_d_button, 45);
    }

    /**
     * The returned mappers are consulted alongside this one, so bindings from the base adapters
     * library resolve through the same lookup.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Resolves one inflated root for the layout key i. An unknown key gives null so other mappers
     * can answer. A root without a tag raises RuntimeException. A tag that differs from the
     * layout's expected root tag raises IllegalArgumentException, whose message names the layout
     * and shows the tag that was received.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A key that was never put yields 0, the SparseIntArray default.
        int layoutId = layoutIds.get(i);
        // The test is <= 0, so any non-positive index, not only the missing-key 0, counts as not
        // belonging here.
        if (layoutId <= 0) {
            // Null means the layout is not one of this mapper's, which leaves it to the other
            // mappers rather than failing.
            return null;
        }
        // The tag is read only after the key is known to belong here, so an untagged root from a
        // foreign layout returns null instead of throwing.
        Object tag = view.getTag();
        if (tag == null) {
            // A tag is required because every case identifies the layout only by comparing this
            // tag.
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts exactly one tag: the layout's name between "layout/" and "_0". For
        // example, the activity_shipping key gives index 3. Only the tag
        // "layout/activity_shipping_0" then yields a ShipmentBinding, and any other tag throws.
        switch (layoutId) {
            case 1:
                // Calling equals on the literal means a tag that is not a String simply fails the
                // match and reaches the throw below.
                if ("layout/activity_configuration_0".equals(tag)) {
                    return new AppInfoBinding(dataBindingComponent, view);
                }
                // Intrinsics.stringPlus appends the string form of the received tag, so the
                // message shows what the root actually carried.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_configuration is invalid. Received: ", tag));
            case 2:
                if ("layout/activity_gem_store_0".equals(tag)) {
                    return new ElralinCheckoutBinding(dataBindingComponent, view);
                }
                // The message names the layout file, not the binding class, so a failure points at
                // the layout whose root tag is wrong.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_gem_store is invalid. Received: ", tag));
            case 3:
                if ("layout/activity_shipping_0".equals(tag)) {
                    return new ShipmentBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_shipping is invalid. Received: ", tag));
            case 4:
                if ("layout/activity_shipping_history_details_0".equals(tag)) {
                    return new ShipmentDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_shipping_history_details is invalid. Received: ", tag));
            case 5:
                if ("layout/activity_web_browser_0".equals(tag)) {
                    return new WebPageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_web_browser is invalid. Received: ", tag));
            case 6:
                if ("layout/crane_prize_info_0".equals(tag)) {
                    return new TabsBinding3(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for crane_prize_info is invalid. Received: ", tag));
            case 7:
                if ("layout/crane_prize_info_tab_0".equals(tag)) {
                    return new PrizeDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for crane_prize_info_tab is invalid. Received: ", tag));
            case 8:
                if ("layout/crane_winning_history_tab_0".equals(tag)) {
                    return new EmptyStateRecyclerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for crane_winning_history_tab is invalid. Received: ", tag));
            case 9:
                if ("layout/cranelist_fragment_0".equals(tag)) {
                    return new CraneListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for cranelist_fragment is invalid. Received: ", tag));
            case 10:
                if ("layout/dialog_fragment_loading_animation_0".equals(tag)) {
                    return new LoadingAnimationBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_fragment_loading_animation is invalid. Received: ", tag));
            case 11:
                if ("layout/dialog_won_prize_detail_0".equals(tag)) {
                    return new CraneDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_won_prize_detail is invalid. Received: ", tag));
            case 12:
                if ("layout/fomo_popup_0".equals(tag)) {
                    return new PrizeItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fomo_popup is invalid. Received: ", tag));
            case 13:
                if ("layout/fragment_myitems_0".equals(tag)) {
                    return new MainTabsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_myitems is invalid. Received: ", tag));
            case 14:
                if ("layout/fragment_myitems_winnings_0".equals(tag)) {
                    return new CheckoutBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_myitems_winnings is invalid. Received: ", tag));
            case 15:
                if ("layout/fragment_shipping_history_0".equals(tag)) {
                    return new ShipmentListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_shipping_history is invalid. Received: ", tag));
            case 16:
                if ("layout/fragment_webview_0".equals(tag)) {
                    return new WebViewBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_webview is invalid. Received: ", tag));
            case 17:
                if ("layout/elralin_toolbar_white_0".equals(tag)) {
                    return new ToolbarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for elralin_toolbar_white is invalid. Received: ", tag));
            case 18:
                if ("layout/home_activity_dashboard_0".equals(tag)) {
                    return new MainNavigationBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_activity_dashboard is invalid. Received: ", tag));
            case 19:
                if ("layout/home_category_view_0".equals(tag)) {
                    return new TabsBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_category_view is invalid. Received: ", tag));
            case 20:
                if ("layout/home_fragment_home_0".equals(tag)) {
                    return new HomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_fragment_home is invalid. Received: ", tag));
            case 21:
                if ("layout/home_fragment_search_0".equals(tag)) {
                    return new HomeListBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_fragment_search is invalid. Received: ", tag));
            case 22:
                if ("layout/home_list_item_crane_preview_0".equals(tag)) {
                    return new CraneStatusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_list_item_crane_preview is invalid. Received: ", tag));
            case 23:
                if ("layout/home_ribbon_status_0".equals(tag)) {
                    return new StatusItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_ribbon_status is invalid. Received: ", tag));
            case 24:
                if ("layout/home_toolbar_home_0".equals(tag)) {
                    return new TicketsToolbarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_toolbar_home is invalid. Received: ", tag));
            case 25:
                if ("layout/home_toolbar_search_0".equals(tag)) {
                    return new SearchToolbarBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_toolbar_search is invalid. Received: ", tag));
            case 26:
                if ("layout/list_item_banner_0".equals(tag)) {
                    return new ImageBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_banner is invalid. Received: ", tag));
            case 27:
                if ("layout/list_item_shipping_history_0".equals(tag)) {
                    return new WonItemsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_shipping_history is invalid. Received: ", tag));
            case 28:
                if ("layout/list_item_shipping_history_details_0".equals(tag)) {
                    return new WonPrizeItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_shipping_history_details is invalid. Received: ", tag));
            case 29:
                if ("layout/list_item_shipping_history_details_header_0".equals(tag)) {
                    return new ShippingTrackingDetailBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_shipping_history_details_header is invalid. Received: ", tag));
            case 30:
                if ("layout/list_item_winning_0".equals(tag)) {
                    return new WonPrizeItemBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for list_item_winning is invalid. Received: ", tag));
            case 31:
                if ("layout/onboarding_account_fragment_0".equals(tag)) {
                    return new SignUpBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for onboarding_account_fragment is invalid. Received: ", tag));
            case 32:
                if ("layout/onboarding_authentication_fragment_0".equals(tag)) {
                    return new OnboardingActivityBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for onboarding_authentication_fragment is invalid. Received: ", tag));
            case 33:
                if ("layout/onboarding_divider_or_0".equals(tag)) {
                    // On this single-root path the view is still wrapped in a one-element array,
                    // because the MultiViewBinding constructor used here takes View[]. The
                    // overload below passes several roots at once.
                    return new MultiViewBinding(dataBindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for onboarding_divider_or is invalid. Received: ", tag));
            case 34:
                if ("layout/onboarding_login_fragment_0".equals(tag)) {
                    return new LoginFormBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for onboarding_login_fragment is invalid. Received: ", tag));
            case 35:
                if ("layout/onboarding_sign_up_fragment_0".equals(tag)) {
                    return new SignUpBinding2(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for onboarding_sign_up_fragment is invalid. Received: ", tag));
            case 36:
                if ("layout/shipping_process_tracking_node_0".equals(tag)) {
                    return new StatusBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for shipping_process_tracking_node is invalid. Received: ", tag));
            case 37:
                if ("layout/tab_layout_0".equals(tag)) {
                    return new TabsBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for tab_layout is invalid. Received: ", tag));
            case 38:
                if ("layout/ticket_manager_fragment_0".equals(tag)) {
                    return new TabContainerBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for ticket_manager_fragment is invalid. Received: ", tag));
            case 39:
                if ("layout/toolbar_0".equals(tag)) {
                    return new ToolbarBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for toolbar is invalid. Received: ", tag));
            case 40:
                if ("layout/toolbar_web_0".equals(tag)) {
                    return new ToolbarWebBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for toolbar_web is invalid. Received: ", tag));
            case 41:
                if ("layout/top_tab_button_0".equals(tag)) {
                    return new SingleTextBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for top_tab_button is invalid. Received: ", tag));
            case 42:
                if ("layout/unavailable_shipping_alert_0".equals(tag)) {
                    return new CustomAlertDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for unavailable_shipping_alert is invalid. Received: ", tag));
            case 43:
                if ("layout/video_ad_reward_popup_0".equals(tag)) {
                    return new RedeemDialogBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for video_ad_reward_popup is invalid. Received: ", tag));
            case 44:
                if ("layout/view_free_gems_option_button_0".equals(tag)) {
                    return new GemItemBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_free_gems_option_button is invalid. Received: ", tag));
            case 45:
                if ("layout/view_three_d_button_0".equals(tag)) {
                    return new ItemForegroundBinding(dataBindingComponent, view);
                }
                // Each throw happens only when the key belongs here and a tag is present but
                // different, for instance a root carrying the tag of another layout.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_three_d_button is invalid. Received: ", tag));
            default:
                // Only indexes outside 1 to 45 reach this branch, and the static block stores none
                // of them, so the result matches the unknown-key case above.
                return null;
        }
    }

    /**
     * Serves layouts inflated into several root views. Only index 33 is handled; any other known
     * key returns null, even if its tag would match.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // An empty array has no root to read a tag from, so null is returned before any lookup.
        if (views.length == 0) {
            return null;
        }
        // The key maps to an index exactly as in the single-view overload, with 0 for an unknown
        // key.
        int layoutId = layoutIds.get(i);
        if (layoutId <= 0) {
            return null;
        }
        // Only the first root's tag is checked; the remaining views are passed on without being
        // examined.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Only the merge layout onboarding_divider_or is inflated from several root views.
        if (layoutId == 33) {
            if ("layout/onboarding_divider_or_0".equals(tag)) {
                // All roots are handed over together, unlike the single-view case, which wraps one
                // view.
                return new MultiViewBinding(dataBindingComponent, views);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for onboarding_divider_or is invalid. Received: ", tag));
        }
        // No other index has a multi-root form in this class, so null is returned here rather than
        // an exception.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // DataBindingUtil.bind(View) reads the root's "layout/<name>_0" tag and asks for the
        // layout it came from; an unknown tag gives 0.
        if (tag == null) {
            // A null tag cannot match any key, so it is answered as unknown without touching the
            // table.
            return 0;
        }
        // The first access here initializes InnerLayoutIdLookup, so its HashMap is built only when
        // a tag lookup is first needed.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException.
        // For example, "layout/toolbar_0" gives the toolbar layout key, while "layout/toolbar_1"
        // is absent and gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in the table, so an unknown variable id comes
        // back as null rather than a name. The first call also initializes InnerBrLookup.
        return InnerBrLookup.sKeys.get(localId);
    }

    /** Names of the BR variable ids, for DataBindingUtil.convertBrIdToString. */
    private static class InnerBrLookup {
        /**
         * Capacity 6 matches the six ids put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Each value is the field name of its key, so convertBrIdToString(BR.crane) returns
            // "crane".
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.crane, "crane");
            sKeys.put(BR.shipment, "shipment");
            sKeys.put(BR.viewModel, "viewModel");
            sKeys.put(BR.wonPrize, "wonPrize");
            // Any id not listed here resolves to null.
            sKeys.put(BR.wonPrizes, "wonPrizes");
        }
    }

    /** Root tag of each layout this mapper binds, to its layout resource id. */
    private static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 45 rounds up to a 64-slot table whose resize threshold is 48 at
         * the default load factor, so all 45 tags fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

        static {
            // Keys are the exact root tags that getDataBinder compares against, so each string
            // must stay identical to its case literal. Values are the same layout keys used in
            // layoutIds.
            sKeys.put("layout/activity_configuration_0", R.layout.activity_configuration);
            sKeys.put("layout/activity_gem_store_0", R.layout.activity_gem_store);
            sKeys.put("layout/activity_shipping_0", R.layout.activity_shipping);
            sKeys.put("layout/activity_shipping_history_details_0", R.layout.activity_shipping_history_details);
            sKeys.put("layout/activity_web_browser_0", R.layout.activity_web_browser);
            sKeys.put("layout/crane_prize_info_0", R.layout.crane_prize_info);
            sKeys.put("layout/crane_prize_info_tab_0", R.layout.crane_prize_info_tab);
            sKeys.put("layout/crane_winning_history_tab_0", R.layout.crane_winning_history_tab);
            sKeys.put("layout/cranelist_fragment_0", R.layout.cranelist_fragment);
            sKeys.put("layout/dialog_fragment_loading_animation_0", R.layout.dialog_fragment_loading_animation);
            sKeys.put("layout/dialog_won_prize_detail_0", R.layout.dialog_won_prize_detail);
            sKeys.put("layout/fomo_popup_0", R.layout.fomo_popup);
            sKeys.put("layout/fragment_myitems_0", R.layout.fragment_myitems);
            sKeys.put("layout/fragment_myitems_winnings_0", R.layout.fragment_myitems_winnings);
            sKeys.put("layout/fragment_shipping_history_0", R.layout.fragment_shipping_history);
            sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
            // Order has no effect on lookups, but it follows the index order of layoutIds, which
            // keeps the three tables easy to compare row by row.
            sKeys.put("layout/elralin_toolbar_white_0", R.layout.elralin_toolbar_white);
            sKeys.put("layout/home_activity_dashboard_0", R.layout.home_activity_dashboard);
            sKeys.put("layout/home_category_view_0", R.layout.home_category_view);
            sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
            sKeys.put("layout/home_fragment_search_0", R.layout.home_fragment_search);
            sKeys.put("layout/home_list_item_crane_preview_0", R.layout.home_list_item_crane_preview);
            sKeys.put("layout/home_ribbon_status_0", R.layout.home_ribbon_status);
            sKeys.put("layout/home_toolbar_home_0", R.layout.home_toolbar_home);
            sKeys.put("layout/home_toolbar_search_0", R.layout.home_toolbar_search);
            sKeys.put("layout/list_item_banner_0", R.layout.list_item_banner);
            sKeys.put("layout/list_item_shipping_history_0", R.layout.list_item_shipping_history);
            sKeys.put("layout/list_item_shipping_history_details_0", R.layout.list_item_shipping_history_details);
            sKeys.put("layout/list_item_shipping_history_details_header_0", R.layout.list_item_shipping_history_details_header);
            sKeys.put("layout/list_item_winning_0", R.layout.list_item_winning);
            sKeys.put("layout/onboarding_account_fragment_0", R.layout.onboarding_account_fragment);
            sKeys.put("layout/onboarding_authentication_fragment_0", R.layout.onboarding_authentication_fragment);
            // Both getDataBinder overloads check this tag, since it belongs to the only layout
            // that can arrive with several roots.
            sKeys.put("layout/onboarding_divider_or_0", R.layout.onboarding_divider_or);
            sKeys.put("layout/onboarding_login_fragment_0", R.layout.onboarding_login_fragment);
            sKeys.put("layout/onboarding_sign_up_fragment_0", R.layout.onboarding_sign_up_fragment);
            sKeys.put("layout/shipping_process_tracking_node_0", R.layout.shipping_process_tracking_node);
            sKeys.put("layout/tab_layout_0", R.layout.tab_layout);
            sKeys.put("layout/ticket_manager_fragment_0", R.layout.ticket_manager_fragment);
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            sKeys.put("layout/toolbar_web_0", R.layout.toolbar_web);
            sKeys.put("layout/top_tab_button_0", R.layout.top_tab_button);
            sKeys.put("layout/unavailable_shipping_alert_0", R.layout.unavailable_shipping_alert);
            sKeys.put("layout/video_ad_reward_popup_0", R.layout.video_ad_reward_popup);
            sKeys.put("layout/view_free_gems_option_button_0", R.layout.view_free_gems_option_button);
            // A tag with another suffix, or one for a layout not listed, is absent, and
            // getLayoutId returns 0 for it.
            sKeys.put("layout/view_three_d_button_0", R.layout.view_three_d_button);
        }
    }
}
