/*
 * Fetches categories and rebuilds the home tab list from them. An "all" tab and a test-crane tab
 * come first, then the fetched categories, and only tabs that some crane actually uses are kept.
 * When the visible list changes, it is published and any deep link stored for later is routed.
 * Fetch errors are only logged, and the loading flag is cleared once the fetch call returns.
 */
package app.home

import android.content.Context
import android.net.Uri
import app.bridge.CategoriesMapper
import app.bridge.SubscriptionErrorAdapter
import logging.ErrorLogger
import app.model.ApiError
import app.net.DeepLinkRouter
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Category
import com.ralravio.tokyocatch.models.Crane
import java.util.Locale

class UpdateCategoriesCoroutine(
    private val viewModel: HomeViewModel,
    private val cranes: List<Crane>,
    private val context: Context,
    private val onError: (String, String?) -> Unit
) {

    object CategoryErrorReporter : (ApiError) -> Unit {
        override fun invoke(error: ApiError) {
            ErrorLogger.log(error.errorMessage)
        }
    }

    class CategoryListUpdater(
        private val viewModel: HomeViewModel,
        private val cranes: List<Crane>,
        private val context: Context,
        private val onError: (String, String?) -> Unit
    ) : (List<Category>) -> Unit {
        override fun invoke(categories: List<Category>) {
            val currentLang = Locale.getDefault().language
            // Japanese locales get the Japanese label and every other locale gets "ALL"; the later
            // short-name check uses the same rule, so both "all" entries carry the same name.
            val tabName = if (currentLang == "ja") "すべて" else "ALL"

            // Candidate tabs in display order. viewModel.cranes is replaced as a whole each time,
            // so repeated fetches don't pile up entries.
            viewModel.cranes = arrayListOf(
                Category(
                    id = "all",
                    name = tabName
                ),
                Category("-1", "Test Cranes")
            )
            viewModel.application.getString(R.string.all_cranes)
            viewModel.cranes.addAll(categories)

            val currentCategories = viewModel.cranes
            val categoryLang = Locale.getDefault().language
            val catShortName = if (categoryLang == "ja") "すべて" else "ALL"
            // Collects every category used by some crane's prize, plus the test tab when any crane
            // has price 0. Entries already present are skipped.
            val allCategories = arrayListOf(Category("all", catShortName))
            cranes.forEach {
                val prizeCategories = it.prize.categories
                prizeCategories.forEach { category ->
                    if (category !in allCategories) {
                        allCategories.add(category)
                    }
                }
                if (
                    it.price == 0 &&
                    Category("-1", "Test Cranes") !in allCategories
                ) {
                    allCategories.add(Category("-1", "Test Cranes"))
                }
            }

            // Keeps the candidate order and drops unused tabs, judged by Category equality.
            // Example: fetched A, B, C, with prizes using A and C and one free crane, gives all,
            // Test Cranes, A, C.
            val newList = currentCategories.filter {
                allCategories.contains(it)
            }

            // Only a changed list is published, so a refresh with the same result neither notifies
            // observers nor routes the pending deep link again.
            if (viewModel.categoriesLiveData.value != newList) {
                viewModel.categoriesLiveData.value = newList

                val userPreferencesRepository = viewModel.prefs
                val sharedPreferences = userPreferencesRepository.sharedPreferences
                // A URI stored under "pendingUri" is parsed and passed to the deep link router
                // along with the caller's error callback. If no URI is stored, nothing is routed.
                val pendingUriString = sharedPreferences.getString(
                    "pendingUri", null
                )
                pendingUriString?.let {
                    val uri = Uri.parse(it)
                    DeepLinkRouter.handleDeepLink(
                        context,
                        viewModel.reservationCenter,
                        uri,
                        viewModel.prefs,
                        onError,
                        IgnoreStringAction
                    )
                }
            }
        }
    }

    suspend fun run() {
        viewModel.categoryManager.service.fetchCategories(
            CategoriesMapper(CategoryListUpdater(viewModel, cranes, context, onError)),
            SubscriptionErrorAdapter(CategoryErrorReporter)
        )
        viewModel.isLoading.value = false
    }
}
