/*
 * Dispatches clicks by mode. Mode 0 reports a tapped category tab to its CategorySelector and
 * moves the selection to that tab. Any other mode passes both stored objects and the view to
 * ChallengeActivity.v.
 */
package app.home;

import android.view.View;

import app.crane.state.TabItem;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ClickDispatcher(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CategorySelector categorySelector = (CategorySelector) this.owner;
                TabItem tab = (TabItem) this.target;
                Intrinsics.checkNotNullParameter(categorySelector, "this$0");
                Intrinsics.checkNotNullParameter(tab, "$button");
                // The selection callback receives the tab title before the index lookup, so it
                // fires even when no item has that title.
                categorySelector.getOnSelected().invoke(tab.getTitle());
                ArrayList items = categorySelector.getItems();
                int index = 0;
                int selectedIndex = -1;
                // Scans every item without stopping, so with duplicate titles the last match wins.
                // The negative-index check catches int wrap-around on collections longer than
                // Integer.MAX_VALUE.
                for (Object item : items) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (Intrinsics.areEqual(((TabItem) item).getTitle(), tab.getTitle())) {
                        selectedIndex = index;
                    }
                    index = nextIndex;
                }
                // -1 means no title matched, and the current selection is left unchanged.
                if (selectedIndex > -1) {
                    categorySelector.select(selectedIndex);
                }
                return;
            default:
                ChallengeActivity.v((ThreeDS2Button) this.owner, (ChallengeActivity) this.target, view);
        }
    }
}
