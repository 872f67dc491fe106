package com.ralravio.tokyocatch.screens.home

import ads.AdManager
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
import actions.FestivalClickListener
import clicks.BannerCloseClickListener
import clicks.GemsClickListener
import clicks.TicketsClickListener
import com.clevertap.android.sdk.CleverTapAPI
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.composable.profile.inner_screens.settings.support.SupportScreenActivity
import com.ralravio.tokyocatch.models.Category
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.tickets.TicketManagerActivity
import cranelist.CraneAdapter
import databinding.HomeFragmentHomeBinding
import extensions.putBoolean
import extensions.putString
import fomo.FomoPopupManager
import home.AdsFetchedHandler
import home.BannerHandler
import home.BannerViewModel
import app.home.CategoryPagerAdapter
import home.CategorySelectRunnable
import home.CategoryTabs
import home.CranesClickListener
import home.FetchAds
import home.HomeEventHandler
import home.HomeFragmentDirections
import app.home.HomeViewModel
import home.LockedCraneClickHandler
import home.MainViewModel
import home.MaintenanceHandler
import home.PlaylistVideoHandler
import home.PopularCranesHandler
import home.TopTenPodiumHandler
import home.TopWinnersHandler
import home.TutorialCraneClickHandler
import network.GraphQLClient
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.animateToItem
import preferences.UserPreferences
import promo.PromoCodeManager
import services.AnalyticsTracker
import services.CraneRepository
import services.ResourcesManager
import services.SessionService
import support.SupportPage
import timber.log.Timber
import utils.CategoryTab
import utils.DeepLinkHandler
import utils.DefaultDeepLinkListener
import utils.EventObserver
import utils.LoadingDialog
import utils.showMessageDialog
import utils.showNewsletterPopupDialog

class HomeFragment : Fragment(), BannerAdapter.Listener {

    companion object {
        /**
         * Static reference so that code without a fragment instance, such as the promo success
         * callback, can refresh the cranes. It holds the view model beyond this fragment's
         * lifetime.
         */
        var sharedMainViewModel: MainViewModel? = null
        var newsletterDialogShown: Boolean = false
    }

    //1. show user content
    private lateinit var binding: HomeFragmentHomeBinding

    //2. category pager adapter
    private var categoryPagerAdapter: CategoryPagerAdapter? = null

    private var isAttached = false

    //3. banner adapter
    private lateinit var bannerAdapter: BannerAdapter

    //4. all cranes list
    private lateinit var lockedCranes: CraneAdapter

    //5. tutorial cranes
    private lateinit var tutorialCranes: CraneAdapter

    //6. main view model, shared with the activity
    private val mainViewModel: MainViewModel by sharedViewModel()

    //7. home view model
    private val homeViewModel: HomeViewModel by viewModel()

    //8. crane repository
    private val craneRepository: CraneRepository by inject()

    //9. FOMO popup manager
    private val popupManager: FomoPopupManager by inject()

    //10. clever-tap manager
    private val cleverTapManager: CleverTapAPI by inject()

    private val analyticsTracker: AnalyticsTracker by inject()

    //11. user preferences
    private val userPreferences: UserPreferences by inject()

    //12. ads manager
    private val homeManager: AdManager by inject()

    private val resourcesManager: ResourcesManager by inject()

    private val promoCodeManager: PromoCodeManager by inject()

    //13. banner view model
    private val bannerViewModel: BannerViewModel by inject()

    private val graphQLClient: GraphQLClient by inject()

    // Selecting a top tab scrolls the pager to the category with that name
    private val categoryTabs: CategoryTabs = CategoryTabs { scrollToCategoryName(it) }

    private val sessionService: SessionService by inject()

    //1. initialize data before view components is inflated
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Resume InApp Notifications
        cleverTapManager.resumeInAppNotifications()

        //2a. init main view model dependency
        mainViewModel.attachHomeViewModel(homeViewModel)

        //2b. get all cranes
        mainViewModel.refresh()

        //3. set share main view model to HomeFragment companion object
        sharedMainViewModel = mainViewModel

        //4. Fetch ads
        homeManager.fetchAds(FetchAds, AdsFetchedHandler(this))

        // Gives the banner view model a reference to this fragment. It is not cleared here when
        // the fragment is destroyed.
        bannerViewModel.homeFragment = this

        analyticsTracker.trackTopScreen("top_screen")

        mainViewModel.loadPlaylistOnScreenOpen()

        // These observers use the fragment as lifecycle owner because they are registered before
        // any view exists. They stay active across view recreation.
        mainViewModel.playlistVideoUrl.observe(this, EventObserver(PlaylistVideoHandler(this)))
        mainViewModel.topTenPodium.observe(this, Observer(TopTenPodiumHandler(this)))
        mainViewModel.top10Winners.observe(this, Observer(TopWinnersHandler(this)))
        homeViewModel.banner.observe(this, Observer(BannerHandler(this)))
        homeViewModel.homeEvent.observe(this, Observer(HomeEventHandler(this)))

        // Open the screen requested before the home screen was shown
        if (userPreferences.prefs.getBoolean("openUserGuide", false)) {
            userPreferences.prefs.putBoolean("openUserGuide", false)
            SupportScreenActivity.start(requireContext(), SupportPage.UserGuide)
        } else if (userPreferences.prefs.getBoolean("openDailyBonus", false)) {
            userPreferences.prefs.putBoolean("openDailyBonus", false)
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
        binding = HomeFragmentHomeBinding.inflate(inflater, container, false)

        // Init FOMO popup manager
        popupManager.setupPopupView(this, resourcesManager)

        // Newsletter popup: only for a logged in user who has neither accepted nor declined it
        val user = userPreferences.getUser()
        // Stored only on decline. Accepting is kept on the user object instead.
        val declineKey = "declineNewsLetterPopup"
        val declineNewsletter = userPreferences.prefs.getBoolean(declineKey, false)
        // Shown at most once per process through the companion flag. "Remind later" stores
        // nothing, so the popup returns on the next app start.
        if (user != null && !user.isNewsLetterAccepted && !declineNewsletter && !newsletterDialogShown) {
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
                    userPreferences.prefs
                        .edit()
                        .putBoolean(declineKey, true)
                        .apply()
                }
            )
        }

        //2. locked cranes list
        val staggeredLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        binding.lockedCranesList.layoutManager = staggeredLayoutManager
        lockedCranes = CraneAdapter(craneRepository, CraneAdapter.CraneClickListener(LockedCraneClickHandler))
        // Stable ids together with a null item animator stop item flicker when the list is
        // resubmitted on every cranes update.
        lockedCranes.setHasStableIds(true)
        binding.lockedCranesList.setBackgroundColor(
            binding.root.resources.getColor(R.color.dark_violet, binding.root.context.theme)
        )
        binding.lockedCranesList.adapter = lockedCranes
        binding.lockedCranesList.itemAnimator = null

        //3. tutorial cranes list
        val tutorialLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        binding.tutorialCranesList.layoutManager = tutorialLayoutManager

        tutorialCranes = CraneAdapter(
            craneRepository,
            CraneAdapter.CraneClickListener(TutorialCraneClickHandler(this)),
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
        super.onStart()

        //1. Hide FOMO popup view
        binding.fomoView.root.visibility = View.GONE

    }

    //5. when screen is hiding
    override fun onPause() {
        super.onPause()
        // Hiding the popup can throw when its view is not set up. The error is logged so that
        // pausing the screen never fails.
        try {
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
        bannerViewModel.refresh()

        //2. Read and reset deep link data
        val url = userPreferences.prefs.getString("deepLinkUrl", null)
        // The referral code and deep link url are cleared before the link is handled. Each link is
        // handled at most once even if handling throws or the screen resumes again.
        val referralCode = userPreferences.getReferralCode() ?: ""
        userPreferences.setReferralCode(null)
        userPreferences.prefs.putString("deepLinkUrl", null)

        //3. Use deepLinkUrl in your app
        if (url != null) {
            try {
                Timber.d("DeeplinkUrl. Url: $url")
                DeepLinkHandler.handle(requireContext(), url, referralCode, DefaultDeepLinkListener)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        if (activity != null) {
            // The loading dialog is dismissed only by the first cranes update, in the cranes
            // observer.
            LoadingDialog.show(activity, null)
        }

        binding.run {

            //1. bind view models
            viewModel = homeViewModel
            toolbar.viewModel = mainViewModel
            lifecycleOwner = this@HomeFragment

            //2. Banner adapter
            bannerAdapter = BannerAdapter(layoutInflater, requireContext(), this@HomeFragment)
            bannerPager.adapter = bannerAdapter

            // Banner background with rounded corners
            val bannerBackgroundColor =
                resources.getColor(R.color.dark_violet, requireContext().theme)
            val bannerPagerBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(bannerBackgroundColor)
                // The corner radius is in pixels, not dp, so the rounding looks smaller on dense
                // screens.
                cornerRadius = 40f
            }
            bannerPager.background = bannerPagerBackground
            bannerPager.clipToOutline = true
            // Dots are clickable only while the banner pager is idle
            bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    binding.dotsIndicator.setDotsClickable(state == ViewPager2.SCROLL_STATE_IDLE)
                }
            })
            dotsIndicator.setViewPager2(bannerPager)

            //3. listen to page changed
            categoryPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    var correctIndex = position
                    //1. get deepLinkCategoryId
                    // don't scroll if this is not from deeplink
                    val deepLinkString = userPreferences.prefs.getString("deepLinkCategoryId", null)
                    if (deepLinkString != null) {
                        val targetCategoryId =
                            userPreferences.prefs.getString("deepLinkCategoryId", null)
                        // The deep link category is consumed by the first page selection that sees
                        // it, so later page changes keep the position the user chose.
                        userPreferences.prefs.putString("deepLinkCategoryId", null)

                        // The first value is the tab index and the second the tab name. It is (-1,
                        // "") when no tab has the stored id, and then the current position is kept
                        // unchanged.
                        val result: Pair<Int, String> =
                            if (targetCategoryId != null) {
                                val matchedIndex =
                                    categoryTabs.tabs.indexOfFirst { it.id == targetCategoryId }
                                val matchedName =
                                    if (matchedIndex >= 0) categoryTabs.tabs[matchedIndex].name else ""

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
                    // Keeps the index inside the tab list when the pager position can exceed it,
                    // e.g. position 7 with 5 tabs selects tab 2. An empty tab list makes this a
                    // division by zero, so this runs only after categories have filled the tabs.
                    val index = correctIndex % categoryTabs.tabs.size
                    val tab = categoryTabs.tabs[index]
                    // getLocalVisibleRect returns false when no part of the tab is on screen, so a
                    // tab that is only partly visible is not scrolled to.
                    if (!tab.view.getLocalVisibleRect(clipRect)) {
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
            // ViewPager2 holds its pages in an internal RecyclerView as child 0. Over-scroll can
            // only be turned off on that child.
            val recyclerView = categoryPager.getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

            //4. Live data - observe cranes list
            mainViewModel.cranes.observe(viewLifecycleOwner) { cranes ->

                // open search when a search query is pending
                if (userPreferences.prefs.getString("searchQuery", null) != null) {
                    findNavController().navigate(
                        HomeFragmentDirections.actionHomeFragmentToSearchFragment(cranes.toTypedArray(), "")
                    )
                }

                //set locked cranes
                val cranesList: MutableList<Crane> = mutableListOf()
                cranes.forEach { crane ->
                    cranesList.add(Crane.copyOf(crane))
                }
                lockedCranes.submitList(cranesList)

                //load home data for these cranes
                homeViewModel.loadHomeData(cranes, requireContext(), HomeFragment2(this@HomeFragment))

                // Listeners are rebuilt on every update so that they always hold the latest crane
                // list.
                binding.toolbar.cranesButton.setOnClickListener(
                    CranesClickListener(0, this@HomeFragment, cranes)
                )
                bannerAdapter.onItemClick = BannerClickHandler(this@HomeFragment, cranes)
                LoadingDialog.dismiss()
            }

            //5. observer ads fetched
            mainViewModel.adsFetched.observe(
                viewLifecycleOwner,
                Observer<Boolean> { fetched ->
                    if (fetched) homeManager.fetchAds(FetchAds, AdsFetchedHandler(this@HomeFragment))
                })

            //6. observer popular cranes fetched
            mainViewModel.popularCranes.observe(
                viewLifecycleOwner,
                Observer(PopularCranesHandler(this@HomeFragment))
            )

            //7. observe banners
            homeViewModel.banners.observe(viewLifecycleOwner) { banners ->
                if (banners != null) {
                    bannerAdapter.banners = banners
                    bannerAdapter.notifyDataSetChanged()

                    // dots are shown only for more than one banner
                    if (banners.size > 1) {
                        binding.dotsIndicator.visibility = View.VISIBLE
                    } else {
                        binding.dotsIndicator.visibility = View.GONE
                    }
                }
            }

            //8. observe banner position
            homeViewModel.bannerPosition.observe(viewLifecycleOwner) { position ->
                if (position != null) {
                    binding.bannerPager.animateToItem(position, 1000L)
                }
            }

            //9. observe to trigger tabs to jump to specific category
            homeViewModel.selectedCategory.observe(viewLifecycleOwner) {
                // Jumps without animation, which then runs the page callback and selects the
                // matching tab.
                binding.categoryPager.setCurrentItem(it, false)
            }

            //10. observe categories
            homeViewModel.categories.observe(
                viewLifecycleOwner,
                object : Observer<List<Category>?> {
                    override fun onChanged(categories: List<Category>?) {
                        // A null or empty list keeps the tabs and pager already shown, so a failed
                        // load never clears the screen.
                        val list = categories ?: return
                        if (list.isEmpty()) return

                        //1. remove all previous top tabs
                        categoryTabs.tabs.clear()
                        binding.categoryView.tabContainer.removeAllViews()

                        //2. for each category, create a top tab
                        list.forEachIndexed { _, category ->

                            val topTabView = layoutInflater.inflate(R.layout.top_tab_button, null)
                            topTabView.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                                .apply {
                                    // Margins are in pixels as well: 24 left, 16 top and 16
                                    // bottom.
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
                        binding.categoryPager.adapter = categoryPagerAdapter
                        // Keeps every category page alive off screen, e.g. 6 categories keep 6
                        // pages. The fallback of 1 is never reached because an empty list returned
                        // earlier.
                        binding.categoryPager.offscreenPageLimit =
                            if (list.isNotEmpty()) list.size else 1
                    }

                }
            )

            //11. open the crane screen for the selected crane
            mainViewModel.craneToOpen.observe(viewLifecycleOwner) {
                CraneActivity.start(requireContext(), it.first, it.second, false)
            }

            //12. rounded toolbar backgrounds
            val gemsViewToolBar = toolbar.gemsViewToolBar
            val gemsBackgroundColor =
                resources.getColor(R.color.soft_violet, requireContext().theme)
            val gemsBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(gemsBackgroundColor)
                cornerRadius = 26f
            }
            gemsViewToolBar.background = gemsBackground
            gemsViewToolBar.clipToOutline = true

            val ticketsViewToolBar = toolbar.ticketsViewToolBar
            val ticketsBackgroundColor =
                resources.getColor(R.color.soft_violet, requireContext().theme)
            val ticketsBackground = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ticketsBackgroundColor)
                cornerRadius = 26f
            }
            ticketsViewToolBar.background = ticketsBackground
            ticketsViewToolBar.clipToOutline = true

            toolbar.ticketsViewToolBar.setOnClickListener(TicketsClickListener(this@HomeFragment, 4))
            toolbar.gemsViewToolBar.setOnClickListener(GemsClickListener(this@HomeFragment, 4))

            //13. check maintenance state
            val apiClient = graphQLClient
            val maintenanceCallback = MaintenanceHandler(this@HomeFragment)
            MaintenanceCheck.check(apiClient, maintenanceCallback)

            closeBannerButton.setOnClickListener(BannerCloseClickListener(this@HomeFragment, 5))
            festivalGap.setOnClickListener(FestivalClickListener(this@HomeFragment, 4))
        }
    }

    // When a banner is clicked, jump to its category
    override fun onBannerClicked(categoryId: String) {
        //1. find category index
        var index = 0
        // When several categories share the id, the last match wins. When there is no match or no
        // adapter yet, index stays 0 and the first category is shown.
        categoryPagerAdapter?.let { adapter ->
            adapter.categories.forEachIndexed { position, category ->
                if (category.id == categoryId) {
                    index = position
                }
            }
        }

        //2. jump to category index position
        binding.categoryPager.setCurrentItem(index, true)
    }

    // Redeems the given code (if any) and shows the category with the given id
    fun handleDeepLink(id: String, code: String?) {
        if (code != null) {
            promoCodeManager.redeem(
                code.uppercase(),
                onSuccess = { message ->
                    sharedMainViewModel?.refresh()
                    val context = requireContext()
                    val buttonName = resources.getString(R.string.start_playing)
                    showMessageDialog(
                        context,
                        message = message,
                        btnName = buttonName,
                        type = StartPlayingAction
                    )
                },
                onFailed = { }
            )
        }

        // Find the category index that matches the category ID
        val categories = homeViewModel.categories.value ?: return
        // An unknown id leaves the pager where it is. Any promo code has already been redeemed by
        // then.
        val categoryIndex = categories.indexOfFirst { it.id == id }

        // if not found return now
        if (categoryIndex < 0) return

        // select the category once the pager is laid out
        binding.categoryPager.post(
            CategorySelectRunnable(
                this,
                categoryIndex
            )
        )

        // clear pending uri
        userPreferences.prefs.putString("pendingUri", null)
    }

    /**
     * The category is matched by name. The first category with that name wins, and an unknown name
     * does nothing.
     */
    private fun scrollToCategoryName(categoryName: String) {
        homeViewModel.categories.value?.let { categories ->
            val newCategoryIndex = categories.indexOfFirst { it.name == categoryName }

            if (newCategoryIndex >= 0) {
                binding.categoryPager.setCurrentItem(newCategoryIndex, true)
            }
        }
    }

    /**
     * Sets the flag on the user object returned by getUser. The server is then told the new state
     * through the view model.
     */
    private fun updateNewsletterSubscription(
        fragment: HomeFragment,
        isAccepted: Boolean
    ) {
        val currentUser = fragment.userPreferences.getUser()
        currentUser?.isNewsLetterAccepted = isAccepted

        // Send the new state to the server
        fragment.homeViewModel.setNewsletterAccepted(isAccepted)
    }

    fun openSearch(keyWord: String) {
        // Navigating can throw when this fragment is no longer the current destination. The error
        // is logged and search is skipped.
        try {
            val navController = findNavController()
            // Cranes that haven't loaded yet open search with an empty list.
            val cranes = mainViewModel.cranes.value?.toTypedArray() ?: arrayOf()
            navController.navigate(
                HomeFragmentDirections.actionHomeFragmentToSearchFragment(cranes, keyWord)
            )
        } catch (error: Exception) {
            Timber.e(error)
        }
    }
}
