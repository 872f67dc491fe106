/*
 * Shows the current user's past rewards as a list. onCreateView inflates the binding, and each
 * onStart attaches a Groupie adapter, hides the empty-state container and launches a main-thread
 * coroutine that queries up to 100 history tickets with the injected client. The rewards are
 * turned into TicketItems by the factory and shown as TicketRowItem2 rows next to the total count.
 * An empty list, a GraphQL error message or an ApolloException instead puts NoRewardTicketView
 * into the container. The binding must exist, through onCreateView, before onStart or
 * showEmptyState touch it.
 */
package app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TicketHistoryBinding
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.GetHistoryTicketsQuery

class TicketHistoryFragment : Fragment() {
    private lateinit var binding: TicketHistoryBinding
    private val adapter = GroupAdapter<GroupieViewHolder>()

    private var tickets: List<TicketItem>? = null


    /**
     * Supplies both the Context used to build ticket text and the GraphQL client used for the
     * query.
     */
    private val historyViewModel: HistoryTicketsWorkerDependencies by inject()

    /**
     * Adds a NoRewardTicketView into the container and makes the container visible. Any exception
     * while inflating is logged through Timber and not rethrown, so the list is left as it was.
     */
    private fun showEmptyState() {
        val root = binding.ticketHistoryFragment

        try {
            val context = root.context

            val emptyView = NoRewardTicketView(context, root)
            emptyView.inflateNoRewardView()

            binding.ticketHistoryFragment.visibility = View.VISIBLE

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TicketHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        binding.ticketHistoryRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.ticketHistoryRecyclerView.adapter = adapter

        // Hidden on every start, so the empty state shows only after showEmptyState runs for this
        // load.
        binding.ticketHistoryFragment.visibility = View.GONE

        val worker = historyViewModel
        // Dispatchers.Main lets the coroutine write to views and the adapter directly after await
        // resumes.
        CoroutineScope(Dispatchers.Main + Job()).launch {
            try {
                val limit = Input.optional(100)
                // An absent input is left out of the query variables, so only the limit of 100 is
                // sent.
                val offset = Input.absent<String>()

                val query = GetHistoryTicketsQuery(
                    offset = offset,
                    limit = limit
                )

                val response = worker.graphQLClient.apolloClient.query(query).await()

                // A null anywhere along this chain sends control to the error branch below.
                val rewards = response.data?.currentUser?.pastRewards?.data

                if (rewards != null) {
                    if (rewards.isEmpty()) {
                        showEmptyState()
                        // return@launch ends only this coroutine, leaving the empty state showing.
                        return@launch
                    }

                    val ticketProvider = worker.context
                    val ticketsList = rewards.map { historyData ->
                        TicketItem.TicketItemFactory.fromHistoryTicket(ticketProvider, historyData)
                    }

                    // Kotlin's string template turns a null totalTicketsReceived into the text
                    // "null".
                    val totalTickets = "${response.data?.currentUser?.totalTicketsReceived}"

                    if (ticketsList.isEmpty()) {
                        showEmptyState()
                    } else {
                        binding.totalTicketTextView.text = totalTickets
                        this@TicketHistoryFragment.tickets = ticketsList
                        // Rows are replaced, not appended, so a second onStart does not add the
                        // same tickets again.
                        adapter.clear()
                        ticketsList.forEach { item ->
                            adapter.add(TicketRowItem2(item))
                        }
                    }
                } else {
                    val errorMsg = response.errors?.firstOrNull()?.message
                    // The empty state is shown only when the first error has a message. Null data
                    // without one leaves the screen blank.
                    errorMsg?.let { showEmptyState() }
                }
            } catch (e: ApolloException) {
                // Network and parse failures show the same empty state as a user with no rewards.
                showEmptyState()
            }
        }
    }
}
