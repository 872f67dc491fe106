/*
 * An adapter that shows Crane models through data binding and routes row taps through a shared tap
 * handler back to this gate. DiffUtil compares submitted lists by crane id and by value, so only
 * rows that changed are rebound.
 */
package cranes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridge.CraneManager
import app.databinding.CraneBinding
import app.listeners2.TapHandler
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane

/**
 * The crane list of the home and search screens (rows home_list_item_crane_preview). A tap on a
 * row runs the [callback]'s action with its crane, except for cranes disabled for the tutorial
 * (TapHandler kind 1). Item ids are the crane ids' hashes, so the list can keep stable ids.
 */
class CraneActionGate(
    val craneManager: CraneManager,
    @JvmField val callback: GateCallback
) : ListAdapter<Crane, CraneActionGate.CraneViewHolder>(mode) {

    /** What a tap on an enabled crane does. */
    class GateCallback(@JvmField val action: (Crane) -> Unit)

    /**
     * Holds the data-binding object, so onBindViewHolder can set the crane without looking up any
     * views.
     */
    class CraneViewHolder(val binding: CraneBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates without attaching to the parent, because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CraneViewHolder =
        CraneViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.home_list_item_crane_preview, parent, false
            )
        )

    override fun onBindViewHolder(holder: CraneViewHolder, position: Int) {
        val crane = getItem(position)
        /**
         * executePendingBindings applies the crane at once, so the row has its values before it is
         * laid out rather than a frame later.
         */
        holder.binding.setCrane(crane)
        holder.binding.executePendingBindings()
        /**
         * A new handler is set on every bind, so a tap always carries the crane now in the row and
         * never one from an earlier position of a recycled row.
         */
        holder.itemView.setOnClickListener(TapHandler(1, crane, this))
    }

    /**
     * Hashes the crane id into the Long that stable ids need, so the same crane keeps the same
     * item id across list updates.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.hashCode().toLong()

    /** Rows are the same crane when the ids match; contents are compared by value. */
    object GateMode : DiffUtil.ItemCallback<Crane>() {
        // Because identity is by id, an edited crane counts as the same row and is only rebound,
        // not removed and inserted.
        override fun areItemsTheSame(oldItem: Crane, newItem: Crane): Boolean = oldItem.id == newItem.id
        // Relies on Crane's equals, so a change in any field it compares rebinds the row.
        override fun areContentsTheSame(oldItem: Crane, newItem: Crane): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * The diff callback passed to ListAdapter in the class header; one shared instance serves
         * every adapter.
         */
        @JvmField
        val mode: GateMode = GateMode
    }
}
