// Stand-in for Groupie's adapter (see Item.java): a RecyclerView adapter over a list of items,
// each inflating its own layout and binding its own view holder.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Item> items = new ArrayList<>();

    public void add(@NonNull Item item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(@NonNull Collection<? extends Item> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void update(@NonNull Collection<? extends Item> newItems) {
        items.clear();
        items.addAll(newItems);
        // Redraws every row, unlike Groupie, whose update diffs the old and new lists and notifies
        // only the changes.
        notifyDataSetChanged();
    }

    @NonNull
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        for (Item item : items) {
            if (item.getLayout() == layoutResId) return (VH) item.createViewHolder(view);
        }
        // Falls back to a bare holder, where Groupie throws when no item has this view type.
        return (VH) new GroupieViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        items.get(position).bind(holder, position);
    }
}
