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

/* Crane Info Modal*/
class CranePrizeInfoDialog(
    val activityContext: Context,
    val getCraneWinnersWorker: GetCraneWinnersWorker,
    val crane: Crane,
    val isWinnerView: Boolean
    ) : Dialog(activityContext, android.R.style.Theme_Translucent_NoTitleBar) {

    /**
     * Assigned in onCreate, so every method that touches binding must run only after the dialog
     * has been created.
     */
    lateinit var binding: ContentBinding
    /**
     * An empty list means "not loaded yet": loadWinners fetches instead of rendering while it is
     * empty.
     */
    var winners: List<Winner> = listOf()
    /**
     * Decides which tab onCreate opens first, either TAB_INFO or TAB_WINNING.
     */
    var currentTab = TAB_INFO

    /**
     * Any value other than TAB_INFO highlights the winners tab. The other tab gets beige text and
     * the plain background back, so only one tab looks active.
     */
    fun selectTab(tab: Int) {
        val textColor = binding.root.resources.getColor(R.color.dark_beige,binding.root.context.theme)
        val selected :TextView
        val notSelected: TextView
        if (tab == TAB_INFO) {
            selected = binding.infoButton
            notSelected = binding.winningButton
        } else {
            selected = binding.winningButton
            notSelected = binding.infoButton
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
     * Rebuilds the adapter from winners on every call. The empty view is visible only when winners
     * has no entries.
     */
    fun showWinners () {
        val adapter = ItemAdapter<WinnerHistoryItem>()
        winners.forEach {
            adapter.add(WinnerHistoryItem(activityContext, it))
        }
        binding.tabWinningBinding.winnersList.adapter = adapter

        binding.tabWinningBinding.emptyView.visibility = if (winners.isEmpty()) {View.VISIBLE} else {View.INVISIBLE}
    }

    /**
     * Switches to the winners tab, then renders the cached winners or requests them by this
     * crane's id.
     */
    fun loadWinners () {
        selectTab(TAB_WINNING)
        binding.tabInfoBinding.root.visibility = View.INVISIBLE
        binding.tabWinningBinding.root.visibility = View.VISIBLE
        val id = crane.id

        if (winners.isNotEmpty()) {
            showWinners()
        } else {
            getCraneWinnersWorker.fetch(id) {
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
        binding = DataBindingUtil.inflate(inflater,R.layout.crane_prize_info,null,false)

        setContentView(binding.root)

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Consume clicks on the tab content
        binding.tabInfoBinding.root.setOnClickListener {
        }

        // Swallows clicks, like the info tab, so they don't reach the views underneath.
        binding.tabWinningBinding.root.setOnClickListener {
        }

        binding.infoButton.setOnClickListener { showInfoTab() }
        binding.winningButton.setOnClickListener { loadWinners() }

        // Runs after binding is inflated and the tab listeners are set, because both tab paths use
        // them.
        if (currentTab == TAB_INFO) {
            showInfoTab()
        } else {
            loadWinners()
        }

        // Shipping info is offered only in the winner view.
        binding.tabInfoBinding.shippingInfo.visibility = if (isWinnerView) View.VISIBLE else View.GONE

        with(binding.tabInfoBinding) {
            Glide.with(context).load(crane.prize.imageUrl).e(q8.l_2.c)
                .override(prizeImage.width, prizeImage.height).into(prizeImage)

            prizeName.text = crane.prize.prizeName
            prizeDescription.text = crane.prize.description
            dimensionText.text = "${binding.root.context.getString(R.string.dimension)}: ${crane.prize.dimension}"
            weightText.text = "${binding.root.context.getString(R.string.weight)}: ${crane.prize.weight}"
        }

        // Opens a separate alert with the shipping text. The OK button is hidden, so only the
        // action text dismisses it.
        binding.tabInfoBinding.shippingInfo.setOnClickListener {
            val dialog: Dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

            dialog.setContentView(R.layout.alert_common)
            dialog.findViewById<TextView>(R.id.dialogDescription).text = binding.root.context.resources.getString(R.string.shipping_info)
            val yesBtn = dialog.findViewById(R.id.dialogButtonOK) as Button
            yesBtn.visibility = View.GONE
            val actionText = dialog.findViewById(R.id.actionText) as TextView
            actionText.text = context.resources.getString(R.string.got_it)

            actionText.setOnClickListener {
                dialog.dismiss()
            }

            val alertDialogWindow = dialog.window
            // The alert is shown only when it has a window, so the transparent background is
            // always applied before it appears.
            if (alertDialogWindow != null) {
                alertDialogWindow.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                dialog.show()
            }
        }
    }
}
