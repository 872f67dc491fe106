/*
 * Binds one campaign row. It loads the banner with Glide, shows the time left until the campaign
 * ends, then fetches that campaign's weekly rewards, which come back through renderBoxes to fill
 * the day boxes. bind must run first, since renderBoxes reads the binding bind stores. Rows are
 * recycled, so the shared rowOwners map records which binder last bound each root view, and
 * renderBoxes draws only while this binder is still that owner.
 */
package app.tickets

import logging.ErrorLogger
import app.crane.state.DateFormatter
import android.view.View
import type.RewardStatus
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseBinder
import app.databinding.CampaignItemBinding
import app.databinding.DayStatusBinding
import androidx.viewbinding.ViewBinding
import app.dailybonus.CheckDailyBonusAvailabilityWorker
import unnamed.GetActiveCampaignsQuery.ActiveCampaign
import unnamed.GetWeeklyRewardsQuery
import app.network.GraphQLClient
import com.bumptech.glide.Glide
import com.ralravio.tokyocatch.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CampaignItemBinder(
    val data: ActiveCampaign,
    val checkDailyBonusAvailabilityWorker: CheckDailyBonusAvailabilityWorker,
    private val graphQLClient: GraphQLClient,
) : BaseBinder() {
    /**
     * Set by bind and null before it; renderBoxes does nothing while it is null.
     */
    private var binding: CampaignItemBinding? = null

    private companion object {
        /** The binder most recently bound to each row view; only it may draw into that row. */
        val rowOwners = WeakHashMap<View, CampaignItemBinder>()
    }

    override val layoutRes: Int
        get() = R.layout.campaign_item

    override fun bind(binding: ViewBinding, position: Int) {
        this.binding = binding as CampaignItemBinding
        // Claimed before any fetch starts, so a later fetch from a binder that earlier held this
        // view finds it no longer owns the row.
        rowOwners[binding.root] = this
        Glide.with(binding.root.context)
            .load(data.bannerUrl?.mobile)
            .centerCrop()
            .into(binding.bannerImageView)

        val textView = binding.remainingDaysTextView
        var date: Date? = null
        val str = data.endsAt

        // A null, empty or literal "null" endsAt leaves date null, and the remaining-time text
        // keeps whatever it showed before.
        if (!str.isNullOrEmpty() && str != "null") {
            try {
                // Expects UTC timestamps with milliseconds and a literal Z; a parse failure is
                // logged and also leaves date null.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                date = simpleDateFormat.parse(str)
            } catch (e: Exception) {
                ErrorLogger.e(e)
            }
        }

        if (date != null) {
            // Whole hours until the end, truncated by Long division; an end already passed gives
            // zero or less.
            val duration = (date.time - Date().time) / 1000 / 60 / 60
            // Whole days from those hours: 50 hours gives 2, 47 gives 1, 23 gives 0.
            val diff = (duration / 24).toInt()
            val isJapanese = Locale.getDefault().language == "ja"

            // With 50 hours left this shows "2 days remaining", with 30 hours "1 day remaining",
            // and with 23 hours "23 hours remaining"; Japanese wording is used only for language
            // "ja".
            when {
                diff > 1 -> {
                    textView.text = if (isJapanese) {
                        String.format("残り %d 日", diff)
                    } else {
                        String.format("%d days remaining", diff)
                    }
                }
                diff == 1 -> {
                    textView.text = if (isJapanese) {
                        "残り 1 日"
                    } else {
                        "1 day remaining"
                    }
                }
                else -> {
                    textView.text = if (isJapanese) {
                        String.format("残り %d 時間", duration.toInt())
                    } else {
                        String.format("%d hours remaining", duration.toInt())
                    }
                }
            }
        }

        // Each bind launches its own main-thread fetch in a new scope; the result comes back
        // through renderBoxes.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            CampaignRewardsFetcher(this@CampaignItemBinder, graphQLClient).fetch()
        }
    }

    /**
     * Reward i fills box i, so the list order decides which day box shows which reward.
     */
    internal fun renderBoxes(weeklyRewards: List<GetWeeklyRewardsQuery.WeeklyReward>) {
        val binding = binding ?: return
        // A row rebound to another campaign belongs to that binder now; a late fetch draws nothing.
        if (rowOwners[binding.root] !== this) return
        // The eighth box always gets the same fixed image with its day label hidden, whatever the
        // rewards are.
        binding.item8.statusImageView.setImageResource(2131231004)
        binding.item8.dayTextView.visibility = View.INVISIBLE

        val dayViews = listOf(
            binding.item1, binding.item2, binding.item3, binding.item4,
            binding.item5, binding.item6, binding.item7,
        )
        // All seven boxes are hidden first, so a recycled row that showed a longer list keeps no
        // stale boxes.
        repeat(dayViews.size) { i -> dayViews[i].rootView.visibility = View.GONE }

        for (i in weeklyRewards.indices) {
            val reward = weeklyRewards[i].reward

            when {
                else -> {
                    val dayView = dayViews[i]
                    dayView.rootView.visibility = View.VISIBLE
                    dayView.dayTextView.text = DateFormatter.format(weeklyRewards[i].createdAt!!, "MMM d")
                    // Default image, kept for a null reward and for REDEEMABLE; the three ticket
                    // statuses share one image and any other status gets a third.
                    dayView.statusImageView.setImageResource(2131231095)
                    if (reward != null) {
                        when (reward.status) {
                            RewardStatus.TICKET_ACTIVE, RewardStatus.TICKET_USED, RewardStatus.TICKET_EXPIRED -> {
                                dayView.statusImageView.setImageResource(2131231301)
                            }
                            RewardStatus.REDEEMABLE -> {
                                dayView.statusImageView.setImageResource(2131231095)
                            }
                            else -> {
                                dayView.statusImageView.setImageResource(2131230920)
                            }
                        }
                    }

                    // Only the box whose "MMM d" label equals today's date in the same pattern
                    // gets a click listener.
                    val gotBonus = DateFormatter.format(weeklyRewards[i].createdAt!!, "MMM d")
                    val currentDate = SimpleDateFormat("MMM d", Locale.getDefault()).format(Date())
                    if (gotBonus == currentDate) {
                        dayView.rootView.setOnClickListener(BoxClickListener(this, dayView))
                    }
                }
            }
        }
    }

    /**
     * Each lookup throws a NullPointerException naming the missing resource, so an incomplete
     * layout fails here.
     */
    override fun createBinding(view: View): ViewBinding {
        fun <T : View> requireView(id: Int): T =
            view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val bannerImageView = requireView<ImageView>(R.id.bannerImageView)
        // topRow and bottomRow are only checked for presence; the binding keeps no reference to
        // them.
        requireView<LinearLayout>(R.id.bottomRow)
        val root = view as LinearLayout
        val item1 = DayStatusBinding.bind(requireView(R.id.item1))
        val item2 = DayStatusBinding.bind(requireView(R.id.item2))
        val item3 = DayStatusBinding.bind(requireView(R.id.item3))
        val item4 = DayStatusBinding.bind(requireView(R.id.item4))
        val item5 = DayStatusBinding.bind(requireView(R.id.item5))
        val item6 = DayStatusBinding.bind(requireView(R.id.item6))
        val item7 = DayStatusBinding.bind(requireView(R.id.item7))
        val item8 = DayStatusBinding.bind(requireView(R.id.item8))
        val remainingDaysTextView = requireView<TextView>(R.id.remainingDaysTextView)
        requireView<LinearLayout>(R.id.topRow)

        return CampaignItemBinding(
            root = root,
            bannerImageView = bannerImageView,
            item1 = item1,
            item2 = item2,
            item3 = item3,
            item4 = item4,
            item5 = item5,
            item6 = item6,
            item7 = item7,
            item8 = item8,
            remainingDaysTextView = remainingDaysTextView,
        )
    }
}
