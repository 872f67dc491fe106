/*
 * A RecyclerView adapter that only grows. Rows are appended and never removed, and each row
 * supplies its own layout, view binding and bind logic.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.list.BaseItem

/**
 * A RecyclerView adapter over [BaseItem] rows, in the order they were added. The view type of a
 * row is its layout id; the binding is built once per view holder and reused when it is recycled.
 */
class ItemAdapter<T : BaseItem> : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    /**
     * Positions are indexes into this list, which only ever grows at its end.
     */
    private val items = mutableListOf<T>()

    fun add(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The layout id serves as the view type, so onCreateViewHolder can inflate viewType directly.
     */
    override fun getItemViewType(position: Int): Int = items[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // RecyclerView recycles a holder only into rows of the same view type, that is the same
        // layout. The binding made for the first row therefore fits every later row bound to that
        // holder.
        val binding = holder.binding ?: item.createBinding(holder.itemView).also { holder.binding = it }
        item.bind(binding, position)
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ViewBinding? = null
    }
}
