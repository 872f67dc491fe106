/*
 * Binds the shipping confirmation screen to a ShippingViewModel: the user's name, email and
 * address, the chosen method's box, item and weight totals, the status and gem-cost texts, and
 * whether the confirm button is enabled. setViewModel marks a dirty bit and requests a rebind.
 * executeBindings reads the view model's two LiveData values and registers them as observed fields
 * 0 and 2, so later value changes come back through onFieldChange; it then writes only the view
 * groups whose bits are set. Clicks arrive through two ClickHandler instances and are routed by id
 * in onClick, which either starts a purchase or selects paid shipment and posts the method back.
 * The included toolbar binding is invalidated, checked and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralravio.tokyocatch.models.Address;
import com.ralravio.tokyocatch.models.ShipmentMethod;
import com.ralravio.tokyocatch.models.ShippedBox;
import com.ralravio.tokyocatch.models.User;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import kotlinx.coroutines.BuildersKt;
import shipping.ShippingViewModel;
import state.LoadingState;
import app.crane.state.DateFormatter;

public final class ShipmentBinding extends ShipmentBindingBase implements ClickHandler.Listener {

    /**
     * There are seventeen binding slots: 0 is the root, 1 to 13 are tagged views, 14 is the
     * included toolbar, and 15 and 16 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewIds;

    static {
        final String[] layout = new String[]{"elralin_toolbar_white"};
        // The toolbar include belongs to the view in slot 0 and fills slot 14.
        includes.setIncludes(0, layout, new int[]{14}, new int[]{com.ralravio.tokyocatch.R.layout.elralin_toolbar_white});
        viewIds = new SparseIntArray();
        viewIds.put(com.ralravio.tokyocatch.R.id.edit_shipping_address_button, 15);
        viewIds.put(com.ralravio.tokyocatch.R.id.shipping_confirm_layout, 16);
    }

    public final TextView userNameText;
    public final TextView boxCountText;
    public final TextView itemCountText;
    public final TextView weightText;
    public final Button confirmButton;
    public final TextView emailText;
    public final TextView addressText;
    public final TextView shippingTypeText;
    public final TextView methodStatusText;
    public final LinearLayout gemsLayout;
    public final TextView gemsCostText;
    public final ImageView lockIcon;
    public final ImageView readyIcon;
    public final ClickHandler clickListener;
    public final ClickHandler gemsLayoutListener;

    public ShipmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    private ShipmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the edit-address button from slot 15 and the toolbar binding
        // from slot 14.
        super(bindingComponent, root, (ImageView) bindings[15], (ToolbarLayoutBinding) bindings[14]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Each tagged view's tag is cleared once it has been mapped.
        this.userNameText = (TextView) bindings[1];
        this.userNameText.setTag(null);
        this.boxCountText = (TextView) bindings[10];
        this.boxCountText.setTag(null);
        this.itemCountText = (TextView) bindings[11];
        this.itemCountText.setTag(null);
        this.weightText = (TextView) bindings[12];
        this.weightText.setTag(null);
        this.confirmButton = (Button) bindings[13];
        this.confirmButton.setTag(null);
        this.emailText = (TextView) bindings[2];
        this.emailText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.shippingTypeText = (TextView) bindings[4];
        this.shippingTypeText.setTag(null);
        this.methodStatusText = (TextView) bindings[5];
        this.methodStatusText.setTag(null);
        this.gemsLayout = (LinearLayout) bindings[6];
        this.gemsLayout.setTag(null);
        this.gemsCostText = (TextView) bindings[7];
        this.gemsCostText.setTag(null);
        this.lockIcon = (ImageView) bindings[8];
        this.lockIcon.setTag(null);
        this.readyIcon = (ImageView) bindings[9];
        this.readyIcon.setTag(null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            // setContainedBinding ties the toolbar to this binding as its parent binding.
            setContainedBinding(toolbar);
        }
        root.setTag(com.ralravio.tokyocatch.R.id.dataBinding, this);
        // The numbers given to the handlers are the source ids that onClick tests: 2 for the
        // confirm button and 1 for the gems layout.
        clickListener = new ClickHandler(this, 2);
        gemsLayoutListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so its own LiveData observations
        // follow this screen.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone means everything. It falls inside both the method mask 0x19 and the user
            // mask 0x1c, and it is the only bit that reattaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending rebind in the toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ShippingViewModel viewModel) {
        // The field is set before the bit so the next pass reads the new view model. Bit 3 belongs
        // to both view masks, so every value is recomputed from it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ralravio.tokyocatch.BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 is the shipment method LiveData, 1 the toolbar binding and 2 the user
        // LiveData. Each one sets its own dirty bit 0, 1 or 2.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShipmentMethodData((LiveData<ShipmentMethod>) object, fieldId);
            case 1:
                return onChangeToolbarBinding((ToolbarLayoutBinding) object, fieldId);
            case 2:
                return onChangeViewModelUserData((LiveData<User>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for a change of every property
    private boolean onChangeViewModelShipmentMethodData(LiveData<ShipmentMethod> shipmentMethodData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarLayoutBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelUserData(LiveData<User> userData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change reported during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShippingViewModel viewModel = mViewModel;
        // Starts as GONE and becomes VISIBLE only when the confirm button ends up disabled.
        int gemsLayoutVisibility = View.GONE;
        int paidShipment;
        int readyMethod;
        List<ShippedBox> boxes;
        double weight;
        String gemsCost;
        String boxCount;
        String email;
        String address;
        ShipmentMethod method;
        int statusVisibility;
        String userName;
        int readyIconVisibility;

        // 0x1d is the union of the method mask 0x19 (bits 0, 3, 4) and the user mask 0x1c (bits 2,
        // 3, 4).
        if ((0x1dL & dirtyFlags) != 0L) {
            long methodDirty = dirtyFlags & 0x19L;
            if (methodDirty != 0L) {
                androidx.lifecycle.LiveData<ShipmentMethod> shipmentMethodData;
                if (viewModel != null) {
                    shipmentMethodData = viewModel.getShipmentMethodData();
                } else {
                    shipmentMethodData = null;
                }
                // Registers the method LiveData as observed field 0, so a new value sets dirty bit
                // 0 through onFieldChange.
                updateLiveDataRegistration(0, shipmentMethodData);
                if (shipmentMethodData != null) {
                    method = shipmentMethodData.getValue();
                } else {
                    method = null;
                }
                String gems;
                if (method != null) {
                    boxes = method.getBoxes();
                    int selectedMethod = method.getSelectedMethod();
                    // Selected method 3 marks paid shipment and method 1 marks a ready method; any
                    // other value leaves both at 0.
                    if (selectedMethod == 3) {
                        paidShipment = 1;
                    } else {
                        paidShipment = 0;
                    }
                    if (selectedMethod == 1) {
                        readyMethod = 1;
                    } else {
                        readyMethod = 0;
                    }
                    weight = method.getTotalWeightInGrams();
                    gems = method.getFee();
                } else {
                    // Without a method, every derived value falls back to zero or null. This later
                    // shows as free shipping, with the lock and the gem cost visible.
                    gems = null;
                    readyMethod = 0;
                    weight = 0.0;
                    paidShipment = 0;
                    boxes = null;
                }
                if (methodDirty != 0L) {
                    // These bits, and the ones added below, go only into the local copy of the
                    // flags. 0x200000 (not paid) and 0x200 or 0x800 (not ready) are the bits
                    // tested later, before isPaidShipmentChosen is called.
                    dirtyFlags |= paidShipment != 0 ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    long flags;
                    long extraFlag;
                    if (readyMethod != 0) {
                        flags = dirtyFlags | 0x400L | 0x1000L | 0x10000L;
                        extraFlag = 1048576L;
                    } else {
                        flags = dirtyFlags | 0x200L | 0x800L | 0x8000L;
                        extraFlag = 524288L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // The box count is the list size, or 0 when there are no boxes.
                int boxCountValue = boxes != null ? boxes.size() : 0;
                // A ready method hides the status text and shows the ready icon; any other method
                // does the reverse.
                statusVisibility = readyMethod != 0 ? View.GONE : View.VISIBLE;
                readyIconVisibility = readyMethod != 0 ? View.VISIBLE : View.GONE;
                gemsCost = String.format(gemsCostText.getResources().getString(com.ralravio.tokyocatch.R.string.num_gems_str), gems);
                boxCount = String.valueOf(boxCountValue);
            } else {
                boxCount = null;
                gemsCost = null;
                method = null;
                readyMethod = 0;
                weight = 0.0;
                paidShipment = 0;
                boxes = null;
                statusVisibility = 0;
                readyIconVisibility = 0;
            }
            // The user block runs for a user change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0L) {
                androidx.lifecycle.LiveData<User> userData;
                if (viewModel != null) {
                    userData = viewModel.getUserData();
                } else {
                    userData = null;
                }
                // Observed field 2 is the user LiveData, matching the routing in onFieldChange.
                updateLiveDataRegistration(2, userData);
                User user;
                if (userData != null) {
                    user = userData.getValue();
                } else {
                    user = null;
                }
                Address shippingAddress;
                if (user != null) {
                    email = user.getEmail();
                    userName = user.getFullName();
                    shippingAddress = user.getAddress();
                } else {
                    shippingAddress = null;
                    email = null;
                    userName = null;
                }
                // A user without an address leaves the address text null.
                address = shippingAddress != null ? shippingAddress.getFormattedAddress() : null;
            } else {
                address = null;
                email = null;
                userName = null;
            }
        } else {
            address = null;
            boxCount = null;
            gemsCost = null;
            email = null;
            readyIconVisibility = 0;
            userName = null;
            method = null;
            statusVisibility = 0;
            readyMethod = 0;
            weight = 0.0;
            paidShipment = 0;
            boxes = null;
        }

        boolean methodUnlocked;
        // Example, method 3 with paid shipment not yet chosen: not being ready sets 0x200 and
        // 0x800, so both of these read isPaidShipmentChosen and come out false.
        if ((dirtyFlags & 0x200L) != 0L && method != null) {
            methodUnlocked = method.isPaidShipmentChosen();
        } else {
            methodUnlocked = false;
        }
        boolean usesPaidShipping;
        if ((dirtyFlags & 0x200800L) != 0L && method != null) {
            usesPaidShipping = method.isPaidShipmentChosen();
        } else {
            usesPaidShipping = false;
        }
        long methodDirty = dirtyFlags & 0x19L;
        boolean confirmEnabled;
        String shippingType;
        int lockIconVisibility;
        if (methodDirty != 0L) {
            // A ready method is unlocked whatever the paid choice is.
            if (readyMethod != 0) {
                methodUnlocked = true;
            }
            if (readyMethod != 0) {
                confirmEnabled = true;
            } else {
                // The confirm state is fixed before the paid override below. So for method 3 the
                // button stays disabled until paid shipment is chosen, even though the type text
                // already says paid.
                confirmEnabled = usesPaidShipping;
            }
            if (paidShipment != 0) {
                // Method 3 always shows the paid shipping label.
                usesPaidShipping = true;
            }
            if (methodDirty != 0L) {
                dirtyFlags |= methodUnlocked ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                long flags;
                long extraFlag;
                if (confirmEnabled) {
                    flags = dirtyFlags | 0x40L;
                    extraFlag = 16384L;
                } else {
                    flags = dirtyFlags | 0x20L;
                    extraFlag = 8192L;
                }
                dirtyFlags = flags | extraFlag;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= usesPaidShipping ? 256L : 128L;
            }
            // Example, method 2 with nothing chosen: unlocked and confirm are both false, so the
            // lock and the gem layout show. The label says free shipping and the status shows the
            // days until free shipment.
            lockIconVisibility = methodUnlocked ? View.GONE : View.VISIBLE;
            if (!confirmEnabled) {
                gemsLayoutVisibility = View.VISIBLE;
            }
            if (usesPaidShipping) {
                shippingType = shippingTypeText.getResources().getString(com.ralravio.tokyocatch.R.string.paid_shipping);
            } else {
                shippingType = shippingTypeText.getResources().getString(com.ralravio.tokyocatch.R.string.free_shipping);
            }
        } else {
            gemsLayoutVisibility = 0;
            lockIconVisibility = 0;
            confirmEnabled = false;
            shippingType = null;
        }

        // User texts are written for a user change, a new view model or a full invalidation; null
        // values blank them.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.userNameText, userName);
            TextViewBindingAdapter.setText(this.emailText, email);
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.boxCountText, boxCount);

            TextView itemCountView = this.itemCountText;
            if (boxes != null) {
                int itemCount = 0;
                // The item count is the total of won prizes over all boxes; for example, boxes
                // holding 2 and 3 prizes show 5. With no boxes, the old text stays.
                for (ShippedBox box : boxes) {
                    itemCount += box.getWonPrizes().size();
                }
                itemCountView.setText(String.valueOf(itemCount));
            }

            TextView weightView = this.weightText;
            Double weightValue = weight;
            if (weightValue != null) {
                weightView.setText(weightView.getContext().getString(com.ralravio.tokyocatch.R.string.weight_in_kg, weightValue));
            }

            // The button follows confirmEnabled, which needs either a ready method or a chosen
            // paid shipment.
            this.confirmButton.setEnabled(confirmEnabled);
            TextViewBindingAdapter.setText(this.shippingTypeText, shippingType);
            this.methodStatusText.setVisibility(statusVisibility);

            // With paid shipment chosen, the status shows the fee in the gems format. Method 3
            // without that choice asks for paid shipping, and any other method shows the days
            // until free shipment.
            TextView statusView = this.methodStatusText;
            // The status text is set only once a method is available; until then it is left as it
            // is.
            if (method == null) {
            } else if (method.isPaidShipmentChosen()) {
                String format = statusView.getContext().getString(com.ralravio.tokyocatch.R.string.num_gems_str);
                String gemsText = String.format(format, Arrays.copyOf(new Object[]{method.getFee()}, 1));
                statusView.setText(gemsText);
            } else if (method.getSelectedMethod() == 3) {
                statusView.setText(statusView.getContext().getString(com.ralravio.tokyocatch.R.string.paid_shipping_required));
            } else {
                String days = String.valueOf(DateFormatter.daysUntil(method.getDateToFreeShipment()));
                statusView.setText(statusView.getContext().getString(com.ralravio.tokyocatch.R.string.unlock_in_days, days));
            }

            this.gemsLayout.setVisibility(gemsLayoutVisibility);
            TextViewBindingAdapter.setText(this.gemsCostText, gemsCost);
            this.lockIcon.setVisibility(lockIconVisibility);
            this.readyIcon.setVisibility(readyIconVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners are attached only on a full invalidation, which the constructor triggers
            // once.
            this.confirmButton.setOnClickListener(clickListener);
            this.gemsLayout.setOnClickListener(gemsLayoutListener);
        }
        // The toolbar's bindings run last, within this same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final void onClick(int sourceId) {
        // Source id 1 is the gems layout and 2 is the confirm button, as set in the constructor.
        // Other ids do nothing, and so does a null view model.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // confirm button: start the purchase
                ShippingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // purchase() sets PROGRESS before it launches the order, so observers see the
                    // loading state before the purchase runs.
                    viewModel.purchase();
                }
            }
        } else {
            // gems layout: mark the elralin shipment method as selected
            ShippingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ShipmentMethod value = viewModel.getShipmentMethodData().getValue();
                if (value != null) {
                    // The paid choice is set on the current method object itself, which is then
                    // posted so the method LiveData's observers are notified.
                    value.setPaidShipmentChosen(true);
                }
                androidx.lifecycle.MutableLiveData<ShipmentMethod> shipmentMethodData = viewModel.getShipmentMethodData();
                // When no method value is loaded, requireNonNull throws here before anything is
                // posted.
                Objects.requireNonNull(value);
                shipmentMethodData.postValue(value);
            }
        }
    }

    // bits 0-2: observed fields, bit 3: view model, bit 4: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false.
        if (com.ralravio.tokyocatch.BR.viewModel == variableId) {
            setViewModel((ShippingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
