/*
 * Keeps a checkout layout in step with a WinningsViewModel. The size of the eligible-prizes list
 * fills two formatted texts. Whether the won-prizes list is non-empty switches two containers
 * between shown and gone, and the list itself goes to the RecyclerView. onFieldChange,
 * setViewModel and invalidateAll only set bits in dirtyFlags. executeBindings later reads and
 * clears those bits and updates only the views they cover. dirtyFlags is shared by all of these
 * and is only touched while holding this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.itemspage.WinningsViewModel;
import app.ui.BindingAdaptersKt;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.models.WonPrize;

import java.util.List;

public final class CheckoutBinding extends PrizesBindingBase {
    /**
     * Maps layout ids to slots 6 to 15 of the array that mapBindings fills. Slots 0 to 5 are views
     * found by their layout tags, which is why the constructor reads them without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /*
        flag 0 (0x1L): viewModel.wonPrizes
        flag 1 (0x2L): viewModel.eligiblePrizes
        flag 2 (0x4L): viewModel
    */
    public long dirtyFlags = -1L;
    /**
     * Slot 3 is shown only when there are won prizes, and slot 5 only when there are none.
     */
    public final LinearLayout mboundView3;
    public final LinearLayout mboundView5;

    static {
        sViewsWithIds.put(R.id.selectiveView, 6);
        sViewsWithIds.put(R.id.selectedCountLabel, 7);
        sViewsWithIds.put(R.id.selectMoreLabel, 8);
        sViewsWithIds.put(R.id.selectPrizesView, 9);
        sViewsWithIds.put(R.id.selectSomePrizesButton, 10);
        sViewsWithIds.put(R.id.checkoutView, 11);
        sViewsWithIds.put(R.id.cancelButton, 12);
        sViewsWithIds.put(R.id.checkoutButton, 13);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.view_cranes_button, 15);
    }

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * The casts follow the slot numbers, in the order the base constructor takes its views. A slot
     * holding a view of another type fails here with ClassCastException.
     */
    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (SwipeRefreshLayout) bindings[14]
            , (Button) bindings[15]
            , (RecyclerView) bindings[4]
            );
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        // Registering on the root under R.id.dataBinding lets the data binding library find this
        // binding from the view. invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // wonPrizes and 1 for eligiblePrizes.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelWonPrizes((androidx.lifecycle.LiveData<java.util.List<com.ralravio.tokyocatch.models.WonPrize>>) object, fieldId);
        case 1 :
            return onChangeViewModelEligiblePrizes((androidx.lifecycle.LiveData<java.util.List<com.ralravio.tokyocatch.models.WonPrize>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWonPrizes(androidx.lifecycle.LiveData<java.util.List<com.ralravio.tokyocatch.models.WonPrize>> ViewModelWonPrizes, int fieldId) {
        // A true result asks the framework to rebind. Only fieldId 0, which a LiveData value
        // change reports, sets the wonPrizes bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEligiblePrizes(androidx.lifecycle.LiveData<java.util.List<com.ralravio.tokyocatch.models.WonPrize>> ViewModelEligiblePrizes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WinningsViewModel ViewModel) {
        // No view changes here. The 0x4 bit makes the next executeBindings re-read both lists from
        // the new model and move the LiveData observers to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralravio.tokyocatch.BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are taken and zeroed under the lock. A change reported while this pass
            // runs therefore sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WinningsViewModel viewModel = this.mViewModel;
        List viewModelEligiblePrizesGetValue = null;
        String text = null;
        int wonPrizesVisibility = 0;
        List viewModelWonPrizesGetValue;
        int emptyVisibility;
        String checkoutText;
        // 0xf covers bits 0x1, 0x2 and 0x4, plus 0x8, the all-views bit set by invalidateAll.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is wonPrizes, viewModel and the all-views bit. A change to eligiblePrizes alone
            // (0x2) skips this branch and the visibility and list updates below.
            long wonPrizesDirtyFlags = dirtyFlags & 0xdL;
            if (wonPrizesDirtyFlags != 0L) {
                androidx.lifecycle.LiveData<List<WonPrize>> viewModelWonPrizes;
                if (viewModel != null) {
                    viewModelWonPrizes = viewModel.getWonPrizes();
                } else {
                    viewModelWonPrizes = null;
                }
                // Moves the slot-0 observer to the current wonPrizes LiveData, or to none when
                // there is no view model. A replaced model's list then stops triggering this
                // binding.
                updateLiveDataRegistration(0, viewModelWonPrizes);
                if (viewModelWonPrizes != null) {
                    viewModelWonPrizesGetValue = viewModelWonPrizes.getValue();
                } else {
                    viewModelWonPrizesGetValue = null;
                }
                boolean hasWonPrizes;
                // A null list counts as size 0. For example, a list of 3 gives mboundView3 VISIBLE
                // and mboundView5 GONE, while null or empty gives the reverse.
                if ((viewModelWonPrizesGetValue != null ? viewModelWonPrizesGetValue.size() : 0) > 0) {
                    hasWonPrizes = true;
                } else {
                    hasWonPrizes = false;
                }
                if (wonPrizesDirtyFlags != 0L) {
                    if (hasWonPrizes) {
                        dirtyFlags = (dirtyFlags | 0x20L) | 0x80L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x10L) | 0x40L;
                    }
                }
                wonPrizesVisibility = View.GONE;
                emptyVisibility = hasWonPrizes ? View.GONE : View.VISIBLE;
                if (hasWonPrizes) {
                    wonPrizesVisibility = View.VISIBLE;
                }
            } else {
                // These placeholders are never applied, because the visibility step below checks
                // the same 0xd mask that skipped this branch.
                viewModelWonPrizesGetValue = null;
                wonPrizesVisibility = 0;
                emptyVisibility = 0;
            }
            String allPrizesText;
            // 0xe is eligiblePrizes, viewModel and the all-views bit.
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.LiveData<List<WonPrize>> viewModelEligiblePrizes;
                if (viewModel != null) {
                    viewModelEligiblePrizes = viewModel.getEligiblePrizes();
                } else {
                    viewModelEligiblePrizes = null;
                }
                updateLiveDataRegistration(1, viewModelEligiblePrizes);
                if (viewModelEligiblePrizes != null) {
                    viewModelEligiblePrizesGetValue = viewModelEligiblePrizes.getValue();
                }
                int eligiblePrizesSize;
                // No view model, no LiveData and no value all give a count of 0, so both texts are
                // still formatted, with 0.
                if (viewModelEligiblePrizesGetValue != null) {
                    eligiblePrizesSize = viewModelEligiblePrizesGetValue.size();
                } else {
                    eligiblePrizesSize = 0;
                }
                // Both resource strings get the same count: with 4 eligible prizes, each is
                // formatted with 4.
                allPrizesText = String.format(this.primaryTextView.getResources().getString(R.string.all_prizes), eligiblePrizesSize);
                text = String.format(this.secondaryTextView.getResources().getString(R.string.checkout_item), eligiblePrizesSize);
            } else {
                allPrizesText = null;
            }
            // text held the checkout_item string, which moves to checkoutText for
            // secondaryTextView. text then takes the all_prizes string for primaryTextView.
            checkoutText = text;
            text = allPrizesText;
        } else {
            checkoutText = null;
            viewModelWonPrizesGetValue = null;
            emptyVisibility = 0;
        }
        // Each group of views is written only when its own mask matched, so an eligiblePrizes
        // change leaves visibility and list items alone.
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.primaryTextView, text);
            TextViewBindingAdapter.setText(this.secondaryTextView, checkoutText);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mboundView3.setVisibility(wonPrizesVisibility);
            this.mboundView5.setVisibility(emptyVisibility);
            // The RecyclerView gets null when there is no view model or the list has no value yet.
            BindingAdaptersKt.setItems(this.recyclerView, viewModelWonPrizesGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with 0x8. Every mask in
            // executeBindings includes 0x8, so the next pass recomputes everything.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (com.ralravio.tokyocatch.BR.viewModel == variableId) {
            setViewModel((WinningsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
