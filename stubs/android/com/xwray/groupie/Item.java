// Stand-in for Groupie (com.github.lisawray.groupie), which no registry here serves: the members
// the app uses. An item is one row of a GroupAdapter: its layout and how it binds a view holder.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.NonNull;

public abstract class Item<VH extends GroupieViewHolder> {
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    /**
     * Abstract here, where Groupie defaults to a plain holder.
     */
    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);
}
