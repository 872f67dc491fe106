/*
 * Shows a one-column list of cranes that is filtered as the user types in the toolbar search
 * field. The list comes from the navigation arguments, or from the shared view model when that
 * list is empty. The search view model is built on first use with the current list and gets
 * updated when loaded cranes arrive. A query stored in preferences is applied once and then
 * removed, and a keyword argument fills the field. The cancel button hides the keyboard and goes
 * back.
 */
package com.ralravio.tokyocatch.screens.home.search

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import preferences.AppPreferences
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import app.bridge.CraneManager
import app.databinding.CraneListBinding2
import app.home.ShareCraneViewModel
import clearable.ClearAction
import clearable.ClearIconState
import clearable.ClearTextWatcher
import clearable.ClearTouchListener
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import cranes.CraneActionGate
import search.CraneSearchViewModel
import search.CraneSelectHandler
import search.SearchFragmentArgs
import unnamed.PrefsAndBuilderHelpers

class SearchFragment : Fragment() {
    private lateinit var binding: CraneListBinding2
    private lateinit var cranes: List<Crane>

    /**
     * Koin builds this lazily on first access, at binding.setCrane below. By then cranes holds the
     * argument list, which may be empty.
     */
    private val activityViewModel: CraneSearchViewModel by viewModel { parametersOf(cranes) }
    private val searchViewModel: ShareCraneViewModel by sharedViewModel()

    private val repository: CraneManager by lazy { getKoin().get() }
    private val preferences: AppPreferences by lazy { getKoin().get() }
    private val args: SearchFragmentArgs by navArgs()

    companion object {
        const val INITIAL_INDEX = 0
    }

    fun hideKeyboardAndGoBack() {
        // Hides the soft keyboard for this fragment's window and then passes back handling to the
        // host activity.
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // hiding the keyboard
        inputManager.hideSoftInputFromWindow(
            view?.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN
        )
        val hostActivity: ComponentActivity? = activity
        hostActivity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CraneListBinding2.inflate(
            inflater,
            container,
            false
        )
        cranes = args.craneList.toList()
        // With no cranes in the arguments, the shared view model loads them. Each emission
        // replaces the list here and in the search view model.
        if (cranes.isEmpty()) {
            searchViewModel.load()
            searchViewModel.cranesLiveData.observe(viewLifecycleOwner) {
                cranes = it
                activityViewModel.cranes = cranes
                if(args.keyword.isNotEmpty()){
                    // Clearing the field and then setting the keyword sends both changes through
                    // the text watcher, so the filter runs again against the newly loaded cranes.
                    binding.toolbarInclude.searchInputEditText.setText("")
                    binding.toolbarInclude.searchInputEditText.setText(args.keyword)
                }
            }
        }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setCrane(activityViewModel)
        // One span in the vertical direction gives a single-column list.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        val actions = CraneActionGate(repository, CraneActionGate.GateCallback(CraneSelectHandler(this)))
        binding.recyclerView.adapter = actions
        // The field text is set before the text watcher is attached, so filter is called directly.
        // The stored query is then removed so it is used only once.
        val q = preferences.sharedPreferences.getString("searchQuery", null)
        if (q != null) {
            binding.toolbarInclude.searchInputEditText.setText(q)
            activityViewModel.filter(q)
            PrefsAndBuilderHelpers.putStringPref(preferences.sharedPreferences, "searchQuery", null)
        }
        binding.toolbarInclude.searchInputEditText.apply {
            // clear icon at the end of the search field
            context?.let {
                val clearDrawable = ContextCompat.getDrawable(it, R.drawable.ic_cancel)
                clearDrawable?.setBounds(0, 0, clearDrawable.intrinsicWidth, clearDrawable.intrinsicHeight)
                setCompoundDrawables(null, null, clearDrawable, null)
            }
            val onChanged = { text: String ->
                activityViewModel.filter(text)
            }
            // Index 2 is the end drawable set above. If that drawable could not be loaded, no
            // clear icon behaviour is attached.
            compoundDrawables[2]?.let { d ->
                val clearIconState = ClearIconState(this, d)
                clearIconState()
                val textWatcher: TextWatcher = ClearTextWatcher(clearIconState, onChanged)
                addTextChangedListener(textWatcher)
                val clearAction = ClearAction(this)
                setOnTouchListener(ClearTouchListener(this,clearAction))
            }
        }
        // The text watcher is attached by now, so setting the keyword also filters the list.
        if(args.keyword.isNotEmpty()){
            binding.toolbarInclude.searchInputEditText.setText(args.keyword)
        }

        binding.toolbarInclude.cancelTextView.setOnClickListener {
            hideKeyboardAndGoBack()
        }
        return binding.root
    }
}
