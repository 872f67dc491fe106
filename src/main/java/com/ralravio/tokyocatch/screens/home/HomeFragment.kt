/*
 * Runs the home screen. onCreate sets up the injected managers and view models, starts loading
 * data, registers observers owned by the fragment and reads one-shot preference flags.
 * onCreateView inflates the binding and builds two horizontal crane lists. onViewCreated sets up
 * the banner pager, the category pager and the toolbar, and registers observers that fill them.
 * Categories build the top tabs in categoryTabs and the pager adapter from the same list, so tab
 * indices match pager positions. Banner clicks, deep links and tab taps move the pager, and each
 * page change updates the tab highlight. Deep link, referral and category values arrive through
 * shared preferences and are cleared once read.
 */
package com.ralravio.tokyocatch.screens.home

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import android.net.Uri
import app.bridge.CleverTapManager
import app.crane.state.LoadingDialogHelper
import app.help.HelpOption
import app.home.CraneClickHandler
import app.home.HomeClickListener
import app.home.HomeUpdateCenter
import app.home.NewsletterSubscribeListener
import app.home.ReadyDialogListener
import app.home.ReservationCenter
import app.home.SelectPositionRunnable
import app.home.ShareCraneViewModel
import app.home.ToggleHintPulseAction
import app.home.TutorialCranesListener
import app.home.UpdateCheckTask
import app.home.UserCraneCountListener
import app.home.BindCraneAction
import app.home.ErrorToastListener
import app.net.DeepLinkRouter
import app.tickets.CouponApplier
import app.ui.listeners.FragmentClickListener
import app.ui.listeners.ScreenClickListener
import app.ui.listeners.ViewClickListener
import app.home.SortFilterIconController
import app.home.SortOptionListener
import app.home.FilterOptionListener
import com.clevertap.android.sdk.CleverTapAPI
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support.SupportScreenActivity
import com.ralravio.tokyocatch.models.Category
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.tickets.TicketManagerActivity
import cranes.CraneActionGate
import app.bridge.CraneManager
import app.databinding.HomeBinding
import extensions.putBoolean
import extensions.putString
import fomo.FomoManager
import app.home.CategoryPagerAdapter
import home.CategoryTabs
import app.home.HomeViewModel
import app.network.GraphQLClient
import preferences.AppPreferences
import ui.showDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.animateToItem
import app.bridge.ResourcesManager
import timber.log.Timber
import utils.CategoryTab
import utils.EventObserver
import utils.showNewsletterPopupDialog

/**
 * Also receives banner taps from BannerAdapter through onBannerClicked, which moves the category
 * pager.
 */
class HomeFragment : Fragment(), BannerAdapter.OnBannerClickListener {

    companion object {
        /**
         * Assigned in onCreate to the view model shared with the activity. Code without a fragment
         * reference, such as the coupon success callback in handleDeepLink, can refresh it through
         * this field. It stays null until the first onCreate.
         */
        var sharedMainViewModel: ShareCraneViewModel? = null
        /**
         * Set to true just before the newsletter popup is shown. Nothing in this class sets it
         * back, so later views of this fragment or of a new instance skip the popup while the
         * class stays loaded.
         */
        var newsletterDialogShown: Boolean = false

        /**
         * Stores the consent on the locally cached user, then sends it to the server through the
         * fragment's homeViewModel.
         */
        fun updateNewsletterSubscription(
            fragment: HomeFragment,
            isAccepted: Boolean
        ) {
            val currentUser = fragment.userPreferences.getUser()
            // With no cached user, the local update is skipped but the server call below still
            // runs.
            currentUser?.newsletterConsent = isAccepted

            // Send the new state to the server
            fragment.homeViewModel.setNewsletterAccepted(isAccepted)
        }
    }

    //1. show user content
    lateinit var binding: HomeBinding

    //2. category pager adapter
    private var categoryPagerAdapter: CategoryPagerAdapter? = null

    private var isAttached = false

    //3. banner adapter
    private lateinit var bannerAdapter: BannerAdapter

    //4. all cranes list
    private lateinit var lockedCranes: CraneActionGate

    //5. tutorial cranes
    lateinit var tutorialCranes: CraneActionGate

    //6. main view model, shared with the activity
    val mainViewModel: ShareCraneViewModel by sharedViewModel()

    //7. home view model
    private val homeViewModel: HomeViewModel by viewModel()

    //8. crane repository
    private val craneRepository: CraneManager by inject()

    //9. FOMO popup manager
    private val popupManager: FomoManager by inject()

    //10. clever-tap manager
    private val cleverTapManager: CleverTapAPI by inject()

    @JvmField
    val analyticsTrackerLazy = inject<CleverTapManager>()

    //11. user preferences
    val userPreferences: AppPreferences by inject()

    //12. ads manager
    private val homeManager: HomeUpdateCenter by inject()

    /**
     * Passed to the FOMO popup setup in onCreateView.
     */
    private val resourcesManager: ResourcesManager by inject()

    /**
     * Applies coupon codes that arrive through handleDeepLink.
     */
    private val promoCodeManager: CouponApplier by inject()

    //13. banner view model
    val reservationCenter: ReservationCenter by inject()

    /**
     * Used only by the maintenance check in onViewCreated.
     */
    private val graphQLClient: GraphQLClient by inject()

    // Selecting a top tab scrolls the pager to the category with that name
    private val categoryTabs: CategoryTabs = CategoryTabs { scrollToCategoryName(it) }


    //1. initialize data before view components is inflated
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Resume InApp Notifications
        cleverTapManager.resumeInAppNotifications()

        //2a. init main view model dependency
        homeManager.viewModel = homeViewModel

        //2b. get all cranes
        mainViewModel.refresh()

        //3. set share main view model to HomeFragment companion object
        sharedMainViewModel = mainViewModel

        //4. Fetch ads
        homeManager.timer.schedule(UpdateCheckTask(homeManager), 15_000L)

        // Gives the reservation center a reference back to this fragment. Each onCreate assigns it
        // again, so a recreated fragment takes the place of the earlier one.
        reservationCenter.homeFragment = this

        // Reading value resolves the lazily injected tracker. One top_screen event is recorded
        // each time the fragment is created.
        CleverTapManager.pushEventNamed(analyticsTrackerLazy.value, "top_screen")

        mainViewModel.loadUser()

        // These observers are owned by the fragment, not by viewLifecycleOwner, because no view
        // exists yet. They stay registered across view recreation and are active between start and
        // stop. Each listener class receives this fragment.
        mainViewModel.reservationEventLiveData.observe(this, EventObserver(ReadyDialogListener(this)))
        mainViewModel.selectedCraneLiveData.observe(this, Observer(BindCraneAction(this)))
        mainViewModel.currentUserLiveData.observe(this, Observer(UserCraneCountListener(this)))
        homeViewModel.selectedCraneLiveData.observe(this, Observer(NewsletterSubscribeListener(this)))
        homeViewModel.errorLiveData.observe(this, Observer(ErrorToastListener(this)))

        // Open the screen requested before the home screen was shown
        if (userPreferences.sharedPreferences.getBoolean("openUserGuide", false)) {
            // Each flag is cleared before its screen is launched, so the screen opens only once.
            // If both flags are set, only the user guide opens now, and the daily bonus flag stays
            // set for the next onCreate.
            userPreferences.sharedPreferences.putBoolean("openUserGuide", false)
            SupportScreenActivity.SupportScreenLauncher.start(requireContext(), HelpOption.UserGuide)
        } else if (userPreferences.sharedPreferences.getBoolean("openDailyBonus", false)) {
            userPreferences.sharedPreferences.putBoolean("openDailyBonus", false)
            TicketManagerActivity.start(requireContext())
        }
    }

    //2. attach UI for main activity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        isAttached = true
    }

    //3. Create view and bind the data to items
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //1. Inflate data into view
        binding = HomeBinding.inflate(inflater, container, false)

        // Init FOMO popup manager
        popupManager.setupPopupView(this, resourcesManager)

        // Newsletter popup: only for a logged in user who has neither accepted nor declined it
        val user = userPreferences.getUser()
        // The same key is read below and written in the decline handler, so one decline suppresses
        // the popup on every later view.
        val declineKey = "declineNewsLetterPopup"
        val declineNewsletter = userPreferences.sharedPreferences.getBoolean(declineKey, false)
        // All four checks must pass. Example: a logged-in user with consent false, no stored
        // decline and the flag still false sees the popup. After remind later no stored value
        // changes, but the companion flag is already true, so the popup waits until the class is
        // loaded again.
        if (user != null && !user.newsletterConsent && !declineNewsletter && !newsletterDialogShown) {
            // Set before the dialog shows, so a view recreated while it is open does not show a
            // second one.
            newsletterDialogShown = true
            showNewsletterPopupDialog(
                layoutInflater,
                requireContext(),
                onAgree = {
                    // Accept - update user
                    updateNewsletterSubscription(this, true)
                },
                onRemindLater = {
                    // Remind later - do nothing, show again next time
                },
                onDecline = {
                    // Decline - remember not to show the popup again
                    updateNewsletterSubscription(this, false)
                    userPreferences.sharedPreferences
                        .edit()
                        .putBoolean(declineKey, true)
                        .apply()
                }
            )
        }

        //2. locked cranes list
        val staggeredLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        binding.lockedCranesList.layoutManager = staggeredLayoutManager
        // Click callbacks from the gate go to a CraneClickHandler that holds this fragment.
        lockedCranes = CraneActionGate(craneRepository, CraneActionGate.GateCallback(CraneClickHandler(this)))
        // Stable ids must be set before the adapter is attached. RecyclerView throws if this
        // changes while the adapter has registered observers.
        lockedCranes.setHasStableIds(true)
        binding.lockedCranesList.setBackgroundColor(
            binding.root.resources.getColor(R.color.dark_violet, binding.root.context.theme)
        )
        binding.lockedCranesList.adapter = lockedCranes
        // With no item animator, list updates are applied without change animations.
        binding.lockedCranesList.itemAnimator = null

        //3. tutorial cranes list
        val tutorialLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        binding.tutorialCranesList.layoutManager = tutorialLayoutManager

        // Built the same way as lockedCranes, with the same repository and click handler. It is
        // public and lateinit, so reading it before onCreateView throws.
        tutorialCranes = CraneActionGate(
            craneRepository,
            CraneActionGate.GateCallback(CraneClickHandler(this)),
        )
        tutorialCranes.setHasStableIds(true)
        binding.tutorialCranesList.setBackgroundColor(
            binding.root.resources.getColor(R.color.dark_violet, binding.root.context.theme)
        )
        binding.tutorialCranesList.adapter = tutorialCranes
        binding.tutorialCranesList.itemAnimator = null

        return binding.root
    }

    //4. update data and fire event
    override fun onStart() {
        // Each start hides the FOMO popup view, whatever state the last visit left it in.
        super.onStart()

        //1. Hide FOMO popup view
        binding.fomoPopup.root.visibility = View.GONE

    }

    //5. when screen is hiding
    override fun onPause() {
        super.onPause()
        try {
            // Any exception from hiding is logged, and the pause continues. The manager was bound
            // to this fragment in onCreateView.
            popupManager.hidePopup()
        } catch (error: Exception) {
            Timber.e(error)
        }
    }

    //6. when screen is showing
    override fun onResume() {
        super.onResume()

        //1. when user come back from CraneScreen
        mainViewModel.refresh()
        // Both refreshes run on every resume, so the crane and banner observers fire again after
        // the user comes back from another screen.
        homeViewModel.refreshBanners()

        //2. Read and reset deep link data
        val url = userPreferences.sharedPreferences.getString("deepLinkUrl", null)
        // The referral code falls back to an empty string. Both keys are cleared right after
        // reading, so a link is handled only once even if routing below throws.
        val referralCode = userPreferences.sharedPreferences.getString("referralCode", null) ?: ""
        userPreferences.saveString(null, "referralCode")
        userPreferences.sharedPreferences.putString("deepLinkUrl", null)

        //3. Use deepLinkUrl in your app
        if (url != null) {
            try {
                Timber.d("DeeplinkUrl. Url: $url")
                // The router gets the parsed Uri, the reservation center, preferences, a
                // HomeFragmentIdHandler for this fragment, and a callback that opens search with a
                // keyword. Any exception is logged, and the screen stays where it is.
                DeepLinkRouter.handleDeepLink(
                    requireContext(), reservationCenter, Uri.parse(url), userPreferences,
                    HomeFragmentIdHandler(this), { openSearch(it) }
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (activity != null) {
            // The loading dialog stays up until the crane list observer runs or loading turns
            // false, whichever comes first.
            LoadingDialogHelper.show(activity, null)
        }

        binding.run {

            //1. bind view models
            toolbarHome.setViewModel(mainViewModel)
            // Lets binding expressions in the layout observe live data for the fragment's
            // lifecycle.
            lifecycleOwner = this@HomeFragment

            //2. Banner adapter
            bannerAdapter = BannerAdapter(layoutInflater, requireContext(), this@HomeFragment)
            // The adapter gets this fragment as its click listener, so banner taps arrive in
            // onBannerClicked.
            bannerPager.adapter = bannerAdapter

            // Banner background with rounded corners
            val bannerBackgroundColor =
                resources.getColor(R.color.dark_violet, requireContext().theme)
            val bannerPagerBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(bannerBackgroundColor)
                // The radius is in pixels, so the visible rounding changes with screen density.
                cornerRadius = 40f
            }
            bannerPager.background = bannerPagerBackground
            // Clipping to the outline makes the pages inside follow the rounded corners.
            bannerPager.clipToOutline = true
            // Dots are clickable only while the banner pager is idle
            bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // While a swipe is dragging or settling, taps on the dots are ignored.
                    binding.dotsIndicator.dotsClickable = state == ViewPager2.SCROLL_STATE_IDLE
                }
            })
            dotsIndicator.setViewPager2(bannerPager)

            //3. listen to page changed
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // A pending deep link category takes priority over the selected position. Its key
                // is read and cleared, its id is looked up among the tabs, and if a tab matches,
                // the pager scrolls to that name and that tab's index is used instead.
                override fun onPageSelected(position: Int) {
                    var correctIndex = position
                    //1. get deepLinkCategoryId
                    // don't scroll if this is not from deeplink
                    val deepLinkString = userPreferences.sharedPreferences.getString("deepLinkCategoryId", null)
                    if (deepLinkString != null) {
                        val targetCategoryId =
                            userPreferences.sharedPreferences.getString("deepLinkCategoryId", null)
                        // Cleared at once, so only the first page selection after the key was
                        // stored is redirected.
                        userPreferences.sharedPreferences.putString("deepLinkCategoryId", null)

                        val result: Pair<Int, String> =
                            if (targetCategoryId != null) {
                                val matchedIndex =
                                    categoryTabs.tabs.indexOfFirst { it.id == targetCategoryId }
                                val matchedName =
                                    if (matchedIndex >= 0) categoryTabs.tabs[matchedIndex].name else ""

                                // Example: tabs with ids a, b and c and a stored id c give (2,
                                // name of c). An unknown id gives (-1, "") and the pager position
                                // is kept. A matching tab with a blank name is also skipped.
                                Pair(matchedIndex, matchedName)
                            } else {
                                Pair(-1, "")
                            }

                        // correct the current index
                        if (result.first >= 0 && result.second.isNotBlank()) {
                            //scroll to tab by category name
                            scrollToCategoryName(result.second)

                            //update last category index
                            correctIndex = result.first
                        }
                    }

                    //2. select the category in top tabs (by selected position)
                    categoryTabs.select(correctIndex)

                    //3. scroll the selected tab into view
                    val horizontalScrollView = binding.categoryView.scrollView
                    val clipRect = Rect()
                    horizontalScrollView.getHitRect(clipRect)
                    // The modulo keeps the index inside the tab list. With 5 tabs, position 7
                    // picks tab 2.
                    val index = correctIndex % categoryTabs.tabs.size
                    val tab = categoryTabs.tabs[index]
                    // getLocalVisibleRect returns false only when no part of the tab is on screen,
                    // so a partly visible tab is not scrolled to. The call also overwrites
                    // clipRect.
                    if (!tab.view.getLocalVisibleRect(clipRect)) {
                        // The tab's x is measured inside the tab container, so the scroll view
                        // moves until that tab's left edge is at its own left edge.
                        horizontalScrollView.smoothScrollTo(
                            /* x = */ tab.view.x.toInt(),
                            /* y = */ tab.view.y.toInt()
                        )
                    }

                    //4. highlight the selected tab
                    tab.setHighlighted(true)

                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // ViewPager2 holds its pages in an inner RecyclerView at child 0. The over-scroll glow
            // is turned off there.
            val recyclerView = pager.getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            //4. Live data - observe cranes list
            mainViewModel.cranesLiveData.observe(viewLifecycleOwner) { cranes ->

                // open search when a search query is pending (once: a second update finds the search open)
                if (userPreferences.sharedPreferences.getString("searchQuery", null) != null && findNavController().currentDestination?.id == R.id.homeFragment) {
                    // The current crane list goes to search as an array, with an empty keyword.
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragmentToSearchFragment(cranes.toTypedArray(), "")
                    )
                }

                //set locked cranes
                val cranesList: MutableList<Crane> = mutableListOf()
                // Each crane is copied, so the adapter gets new Crane objects instead of the ones
                // the view model holds.
                cranes.forEach { crane ->
                    cranesList.add(crane.copy())
                }
                lockedCranes.submitList(cranesList)

                //load home data for these cranes
                homeViewModel.loadHomeData(cranes, requireContext(), HomeFragmentIdHandler(this@HomeFragment))

                // The icon listener and the banner search callback are rebuilt on each update, so
                // both hold the latest crane list.
                binding.toolbarHome.iconView.setOnClickListener(
                    HomeClickListener(0, this@HomeFragment, cranes)
                )
                bannerAdapter.searchKeyCallback = CraneNavigator(this@HomeFragment, cranes)
                // This observer or the loading observer below dismisses the dialog, whichever
                // fires first.
                LoadingDialogHelper.dismiss()
            }

            //5. observer ads fetched
            mainViewModel.loadingLiveData.observe(
                viewLifecycleOwner,
                Observer<Boolean> { loading ->
                    if (!loading) LoadingDialogHelper.dismiss()
                })

            //6. observer popular cranes fetched
            mainViewModel.tutorialCranesLiveData.observe(
                viewLifecycleOwner,
                Observer(TutorialCranesListener(this@HomeFragment))
            )

            //7. observe banners
            homeViewModel.allCranesLiveData.observe(viewLifecycleOwner) { banners ->
                if (banners != null) {
                    // The adapter's whole list is replaced and every banner is rebound.
                    bannerAdapter.items = banners
                    bannerAdapter.notifyDataSetChanged()

                    // dots are shown only for more than one banner
                    if (banners.size > 1) {
                        // Example: one banner hides the dots and three banners show them. A null
                        // value leaves the pager and dots unchanged.
                        binding.dotsIndicator.visibility = View.VISIBLE
                    } else {
                        binding.dotsIndicator.visibility = View.GONE
                    }
                }
            }

            //8. observe banner position
            homeViewModel.userLiveData.observe(viewLifecycleOwner) { position ->
                if (position != null) {
                    // A null position is ignored. Otherwise the banner pager animates to that item
                    // over 1000 ms.
                    binding.bannerPager.animateToItem(position, 1000L)
                }
            }

            //9. observe to trigger tabs to jump to specific category
            homeViewModel.pageIndexLiveData.observe(viewLifecycleOwner) {
                // Jumps without animation. When the position changes, onPageSelected fires and
                // updates the tab highlight.
                binding.pager.setCurrentItem(it, false)
            }

            //10. observe categories
            homeViewModel.categoriesLiveData.observe(
                viewLifecycleOwner,
                object : Observer<List<Category>?> {
                    override fun onChanged(categories: List<Category>?) {
                        // A null or empty list keeps the current tabs and adapter.
                        val list = categories ?: return
                        if (list.isEmpty()) return

                        //1. remove all previous top tabs
                        categoryTabs.tabs.clear()
                        // Tab objects and tab views are cleared together, so tab indices keep
                        // matching pager positions after the rebuild.
                        binding.categoryView.tabContainer.removeAllViews()

                        //2. for each category, create a top tab
                        list.forEachIndexed { _, category ->

                            val topTabView = layoutInflater.inflate(R.layout.top_tab_button, null)
                            // The view is inflated without a parent, so its layout params are set
                            // here before it is added. The margins are in pixels.
                            topTabView.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                                .apply {
                                    setMargins(24, 16, 0, 16)
                                }

                            binding.categoryView.tabContainer.addView(topTabView)

                            categoryTabs.addTab(
                                CategoryTab(
                                    topTabView,
                                    category.name,
                                    category.id
                                )
                            )
                        }

                        //3. default highlight tab at position 0
                        categoryTabs.select(0)

                        //4. attach category pager adapter
                        categoryPagerAdapter = CategoryPagerAdapter(this@HomeFragment, list)
                        // A new adapter is built each time the categories change, so the pager
                        // starts over with the new list.
                        binding.pager.adapter = categoryPagerAdapter
                        // Keeps every category page alive offscreen. Example: 6 categories give a
                        // limit of 6.
                        binding.pager.offscreenPageLimit =
                            if (list.isNotEmpty()) list.size else 1
                    }

                }
            )

            //11. open the crane screen for the selected crane
            mainViewModel.reservationTimerLiveData.observe(viewLifecycleOwner) {
                // Starts the crane screen for each delivered value, passing the pair's two parts.
                // LiveData also delivers a value it already holds to the observer registered when
                // the view is recreated.
                CraneActivity.start(requireContext(), it.first, it.second, false)
            }

            //12. rounded toolbar backgrounds
            val gemsViewToolBar = toolbarHome.titleLabel
            val gemsBackgroundColor =
                resources.getColor(R.color.soft_violet, requireContext().theme)
            val gemsBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(gemsBackgroundColor)
                cornerRadius = 26f
            }
            // Both toolbar labels get their own drawable with the same color and a 26 px radius,
            // clipped to that outline.
            gemsViewToolBar.background = gemsBackground
            gemsViewToolBar.clipToOutline = true

            val ticketsViewToolBar = toolbarHome.subtitleLabel
            val ticketsBackgroundColor =
                resources.getColor(R.color.soft_violet, requireContext().theme)
            val ticketsBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ticketsBackgroundColor)
                cornerRadius = 26f
            }
            ticketsViewToolBar.background = ticketsBackground
            ticketsViewToolBar.clipToOutline = true

            // Both labels pass this fragment and 4 to their listener classes.
            toolbarHome.subtitleLabel.setOnClickListener(FragmentClickListener(this@HomeFragment, 4))
            toolbarHome.titleLabel.setOnClickListener(ScreenClickListener(this@HomeFragment, 4))

            //13. check maintenance state
            val apiClient = graphQLClient
            val maintenanceCallback = ToggleHintPulseAction(this@HomeFragment)
            // The check uses the GraphQL client, with a ToggleHintPulseAction for this fragment as
            // its callback.
            SiteWideNotificationView.showIconIfNeeded(apiClient, maintenanceCallback)
            // The pulsing icon opens the site-wide notice
            notificationIcon.setOnClickListener(ViewClickListener(this@HomeFragment, 5))

            // The sort icon opens the sort and filter panel with the saved choice
            tutorialLayout.requireViewById<View>(R.id.sortImageView).setOnClickListener {
                // A new controller is built on each tap from the currently stored sort order and
                // claw counts, so it opens with the saved choices.
                SortFilterIconController(
                    this@HomeFragment, userPreferences.sortOrder(), SortOptionListener(this@HomeFragment),
                    userPreferences.clawCounts(), FilterOptionListener(this@HomeFragment)
                ).show()
            }
        }
    }

    // When a banner is clicked, jump to its category
    override fun onBannerClicked(categoryId: String) {
        //1. find category index
        var index = 0
        // The index stays 0 if there is no adapter yet or no category has that id, so the pager
        // goes to the first category. If ids repeat, the last match wins because the loop does not
        // stop early.
        categoryPagerAdapter?.let { adapter ->
            adapter.categories.forEachIndexed { position, category ->
                if (category.id == categoryId) {
                    index = position
                }
            }
        }

        //2. jump to category index position
        binding.pager.setCurrentItem(index, true)
    }

    // Redeems the given code (if any) and shows the category with the given id
    fun handleDeepLink(id: String, code: String?) {
        if (code != null) {
            // The code is uppercased before it is applied: "spring10" is sent as "SPRING10". The
            // category lookup below runs right away and does not wait for the coupon result.
            promoCodeManager.applyCoupon(
                code.uppercase(),
                onSuccess = { message ->
                    sharedMainViewModel?.refresh()
                    val context = this.context ?: return@applyCoupon
                    val buttonName = context.resources.getString(R.string.start_playing)
                    showDialog(
                        context,
                        message = message,
                        positiveButtonTxt = buttonName,
                        positiveAction = NoOpAction
                    )
                },
                fail = { }
            )
        }

        // Find the category index that matches the category ID
        val categories = homeViewModel.categoriesLiveData.value ?: return
        // Returns early if categories are not loaded or the id is unknown. In both cases
        // pendingUri is left as it is.
        val categoryIndex = categories.indexOfFirst { it.id == id }

        // if not found return now
        if (categoryIndex < 0) return

        // select the category once the pager is laid out
        binding.pager.post(
            SelectPositionRunnable(
                this,
                categoryIndex
            )
        )

        // clear pending uri
        userPreferences.sharedPreferences.putString("pendingUri", null)
    }

    /**
     * Matches by name, and the first match wins. Nothing happens if categories are not loaded or
     * none has this name. Called by the top tabs and by the deep link branch in onPageSelected.
     */
    private fun scrollToCategoryName(categoryName: String) {
        homeViewModel.categoriesLiveData.value?.let { categories ->
            val newCategoryIndex = categories.indexOfFirst { it.name == categoryName }

            if (newCategoryIndex >= 0) {
                // Animated, so onPageSelected runs and highlights the matching tab.
                binding.pager.setCurrentItem(newCategoryIndex, true)
            }
        }
    }

    /**
     * Serves as the keyword callback of the deep link router. With no crane list loaded yet, an
     * empty array is passed. Navigation errors, such as home not being the current destination,
     * are logged and otherwise ignored.
     */
    fun openSearch(keyWord: String) {
        try {
            val navController = findNavController()
            val cranes = mainViewModel.cranesLiveData.value?.toTypedArray() ?: arrayOf()
            navController.navigate(
                HomeFragmentDirections.actionHomeFragmentToSearchFragment(cranes, keyWord)
            )
        } catch (error: Exception) {
            Timber.e(error)
        }
    }
}
