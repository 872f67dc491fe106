/*
 * Full-screen translucent dialog with two tabs for a crane's prize: an info tab with image, title,
 * description, size and weight, and a winners tab listing past winners. onCreate inflates the
 * binding that every other method reads, so the tab methods work only after the dialog has been
 * created. Tapping the title shows the info tab, and tapping the subtitle opens the winners tab,
 * which fetches winners while the cached list is still empty.
 */
package app.crane

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.models.Winner
import app.databinding.ContentBinding
import app.adapter.ItemAdapter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/* Crane Info Modal*/
class CranePrizeInfoDialog(
    val activityContext: Context,
    val getCraneWinnersWorker: CraneApiHolder,
    val crane: Crane,
    val isWinnerView: Boolean
    ) : Dialog(activityContext, android.R.style.Theme_Translucent_NoTitleBar) {

    lateinit var binding: ContentBinding
    /**
     * Stays empty until a fetch fills it; while it is empty, each opening of the winners tab
     * fetches again.
     */
    var winners: List<Winner> = listOf()
    /**
     * Read once in onCreate to pick the starting tab; none of the methods here change it.
     */
    var currentTab = TAB_INFO

    /**
     * Styles the chosen header as active (white text, active background) and the other as inactive
     * beige; any value other than TAB_INFO selects the winners header.
     */
    fun selectTab(tab: Int) {
        val textColor = binding.root.resources.getColor(R.color.dark_beige,binding.root.context.theme)
        val selected :TextView
        val notSelected: TextView
        if (tab == TAB_INFO) {
            selected = binding.titleView
            notSelected = binding.subtitleView
        } else {
            selected = binding.subtitleView
            notSelected = binding.titleView
        }
        notSelected.setTextColor(textColor)
        notSelected.setBackgroundResource(R.drawable.rounded_background_dialog)
        selected.alpha = 0.5f
        selected.setTextColor(Color.WHITE)
        selected.setBackgroundResource(R.drawable.active_top_tab_background)
        selected.alpha = 1f
    }

    fun showInfoTab () {
        selectTab(TAB_INFO)
        binding.tabInfoBinding.root.visibility = View.VISIBLE
        binding.tabWinningBinding.root.visibility = View.INVISIBLE
    }

    /**
     * Builds a fresh adapter from the cached winners on each call and shows the empty layout when
     * there are none.
     */
    fun showWinners () {
        val adapter = ItemAdapter<WinnerHistoryItem>()
        winners.forEach {
            adapter.add(WinnerHistoryItem(activityContext, it))
        }
        binding.tabWinningBinding.recyclerView.adapter = adapter

        binding.tabWinningBinding.emptyLayout.visibility = if (winners.isEmpty()) {View.VISIBLE} else {View.INVISIBLE}
    }

    fun loadWinners () {
        selectTab(TAB_WINNING)
        binding.tabInfoBinding.root.visibility = View.INVISIBLE
        binding.tabWinningBinding.root.visibility = View.VISIBLE
        val id = crane.id

        // Cached winners are shown at once; otherwise a fetch is launched on the main dispatcher.
        if (winners.isNotEmpty()) {
            showWinners()
        } else {
            // The answer fills the winners list through CraneWinnersUpdate.
            CoroutineScope(Dispatchers.Main).launch {
                FetchCraneWinners(id, getCraneWinnersWorker, CraneWinnersUpdate(this@CranePrizeInfoDialog))()
            }
        }
    }

    companion object {
        internal const val TAB_INFO = 1
        internal const val TAB_WINNING = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        // Inflated with no parent and then set as the content, so the layout's own root becomes
        // the dialog content.
        binding = DataBindingUtil.inflate(inflater,R.layout.crane_prize_info,null,false)

        setContentView(binding.root)

        binding.root.findViewById<View>(R.id.closeButton)?.setOnClickListener {
            dismiss()
        }
        setCanceledOnTouchOutside(true)
        // Consume clicks on the tab content
        binding.tabInfoBinding.root.setOnClickListener {
        }

        binding.tabWinningBinding.root.setOnClickListener {
        }

        binding.titleView.setOnClickListener { showInfoTab() }
        binding.subtitleView.setOnClickListener { loadWinners() }

        if (currentTab == TAB_INFO) {
            showInfoTab()
        } else {
            loadWinners()
        }

        // The start button, which opens the shipping info, appears only in the winner view.
        binding.tabInfoBinding.startButton.visibility = if (isWinnerView) View.VISIBLE else View.GONE

        with(binding.tabInfoBinding) {
            // DATA caching keeps the downloaded source image on disk.
            Glide.with(context).load(crane.prize.imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(imageView.width, imageView.height).into(imageView)

            prizeNameView.text = crane.prize.title
            descriptionView.text = crane.prize.description
            sizeView.text = "${binding.root.context.getString(R.string.dimension)}: ${crane.prize.dimensions}"
            weightView.text = "${binding.root.context.getString(R.string.weight)}: ${crane.prize.weightLabel}"
        }

        // Each tap builds a new untitled alert with the shipping text; its OK button is hidden, so
        // the "got it" text is the visible way to close it.
        binding.tabInfoBinding.startButton.setOnClickListener {
            val dialog: Dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog.setContentView(R.layout.alert_common)
            dialog.findViewById<TextView>(R.id.dialogDescription)?.text = binding.root.context.resources.getString(R.string.shipping_info)
            val yesBtn = dialog.findViewById<Button>(R.id.dialogButtonOK)!!
            yesBtn.visibility = View.GONE
            val actionText = dialog.findViewById<TextView>(R.id.actionText)!!
            actionText.text = context.resources.getString(R.string.got_it)

            actionText.setOnClickListener {
                dialog.dismiss()
            }

            // The alert is shown only when it has a window, and its background is made transparent
            // first.
            val alertDialogWindow = dialog.window
            if (alertDialogWindow != null) {
                alertDialogWindow.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                dialog.show()
            }
        }
    }
}
