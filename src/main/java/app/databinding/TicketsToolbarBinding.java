/*
 * Shows the current user's gem and ticket counts in a toolbar. setViewModel marks bit 0x2,
 * invalidateAll marks 0x4 and a change of the user LiveData marks 0x1. executeBindings treats all
 * three alike: it fetches the LiveData from the view model, registers it under local field 0 and
 * writes both counts as text. That registration is what routes later user updates back through
 * onFieldChange into another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.home.ShareCraneViewModel;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.models.User;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TicketsToolbarBinding extends ListItemBaseBinding {
  public static final SparseIntArray viewIdIndex;

  static {
    viewIdIndex = new SparseIntArray();
    // Slots 3 to 9 come from this table, and slots 0 to 2 hold the Toolbar and two TextViews whose
    // tags the constructor clears; 9 is the highest slot, hence 10 slots.
    viewIdIndex.put(R.id.ticketsViewToolBar, 3);
    viewIdIndex.put(R.id.ticketIcon, 4);
    viewIdIndex.put(R.id.showTicketsButtonToolBar, 5);
    viewIdIndex.put(R.id.gemsViewToolBar, 6);
    viewIdIndex.put(R.id.gemIcon, 7);
    viewIdIndex.put(R.id.addGemsButtonToolBar, 8);
    viewIdIndex.put(R.id.search_image_view, 9);
  }

  public long dirtyFlags = -1;

  public TicketsToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndex));
  }

  // The views are mapped once and then handed to the base class.
  private TicketsToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[6], (ImageView) bindings[9], (TextView) bindings[1], (ConstraintLayout) bindings[3]);
    this.titleLabel.setTag(null);
    ((Toolbar) bindings[0]).setTag(null);
    this.subtitleLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets rather than ORs, so pending bits are replaced, but any bit makes executeBindings do
        // the full pass.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the user LiveData registered through updateLiveDataRegistration in executeBindings; any other id is ignored.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelUserLiveData((LiveData<User>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelUserLiveData(LiveData<User> ViewModelUserLiveData, int fieldId) {
    // LiveData changes arrive with field id 0; returning true makes the library queue a rebind,
    // while other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(ShareCraneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // The new model's LiveData is only picked up in executeBindings, where
        // updateLiveDataRegistration moves the observer over to it.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ralravio.tokyocatch.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ShareCraneViewModel viewModel = mViewModel;
    String viewModelUserGemsJavaLangString = null;
    String viewModelUserTicketJavaLangString = null;
    int viewModelUserTicket = 0;
    androidx.lifecycle.LiveData<User> viewModelUserLiveData = null;
    User viewModelUserGetValue = null;
    int viewModelUserGems = 0;

    if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel.user
        viewModelUserLiveData = (viewModel != null) ? viewModel.getCurrentUserLiveData() : null;
        // Passing null when there is no model removes the earlier registration; updates only
        // arrive once a lifecycle owner is set on the binding, since the library observes LiveData
        // through it.
        updateLiveDataRegistration(0, viewModelUserLiveData);
        // read viewModel.user.getValue()
        if (viewModelUserLiveData != null) {
            viewModelUserGetValue = viewModelUserLiveData.getValue();
        }

        // With no user both counts stay 0 and the labels show "0"; for a user with 12 gems and 3
        // tickets, titleLabel gets "12" and subtitleLabel gets "3".
        if(viewModelUserGetValue != null) {
            // read viewModel.user.getValue().ticket
            viewModelUserTicket = viewModelUserGetValue.getTicket();
        }
        // read String.valueOf(viewModel.user.getValue().ticket)
        viewModelUserTicketJavaLangString = String.valueOf(viewModelUserTicket);
        if(viewModelUserGetValue != null) {
            // read viewModel.user.getValue().gems
            viewModelUserGems = viewModelUserGetValue.getGems();
        }
        // read String.valueOf(viewModel.user.getValue().gems)
        viewModelUserGemsJavaLangString = String.valueOf(viewModelUserGems);
    }
    // Same 0x7 mask as above, so every pass rewrites both labels.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.titleLabel, viewModelUserGemsJavaLangString);
        TextViewBindingAdapter.setText(this.subtitleLabel, viewModelUserTicketJavaLangString);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.ralravio.tokyocatch.BR.viewModel == variableId) {
      // A value of another type makes this cast throw ClassCastException.
      setViewModel((ShareCraneViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
