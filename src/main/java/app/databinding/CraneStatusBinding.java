/*
 * Shows one Crane and its prize on a card. setCrane stores the crane and sets dirty bit 2, and
 * requestRebind schedules executeBindings. That pass turns the price, the beginner flag and
 * eligibility into text, visibility, disabled styling and a loaded image. Every access to
 * mDirtyFlags in this class runs under synchronized(this), and executeBindings takes a snapshot
 * and clears it. The home_ribbon_status include is mapped into slot 10, held as the inherited
 * detailsBinding and made a contained binding, so its pending work runs at the end of each pass
 * and counts in hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.models.Crane;
import com.ralravio.tokyocatch.models.Prize;
import app.ui.BindingAdaptersKt;

public final class CraneStatusBinding extends CraneBinding {
  /**
   * Thirteen slots, the same count that mapBindings fills; only the include registered below uses
   * this table.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, but invalidateAll() in the constructor replaces this with 4 before any pass
   * runs.
   */
  public long mDirtyFlags = -1L;

  public final TextView prizeNameView;

  public final ImageView prizeImageView;

  public final TextView countView;

  public final TextView badgeView;

  public final TextView lockView;

  static {
    String[] layouts = {"home_ribbon_status"};
    // The include lives inside the view in slot 1, and its binding goes to slot 10, which the
    // constructor casts to StatusBaseBinding.
    sIncludes.setIncludes(1, layouts, new int[]{10}, new int[]{R.layout.home_ribbon_status});
    // These views have ids but no expressions, so they only take slots 11 and 12 and are never
    // updated in executeBindings().
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.disable, 11);
    sViewsWithIds.put(R.id.image_status, 12);
  }

  public CraneStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree and fills a 13-entry array: tagged views go in by their
    // tag index, the ids listed in sViewsWithIds go to their slots, and the include's binding goes
    // to slot 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CraneStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    // The inherited fields take slots 3, 5, 11, 12, 2 and the include at 10; slots 0 and 1 are
    // only read to clear their tags.
    super(bindingComponent, root, (ImageView)views[3], (LinearLayout)views[5], (View)views[11], (ImageView)views[12], (ImageView)views[2], (StatusBaseBinding)views[10]);
    // Clearing the tags that mapBindings used to find the views leaves each view's tag free; the
    // root instead gets this binding stored under R.id.dataBinding.
    this.imageView.setTag(null);
    this.contentLayout.setTag(null);
    ((LinearLayout)views[0]).setTag(null);
    ((ConstraintLayout)views[1]).setTag(null);
    this.prizeNameView = (TextView)views[4];
    this.prizeNameView.setTag(null);
    this.prizeImageView = (ImageView)views[6];
    this.prizeImageView.setTag(null);
    this.countView = (TextView)views[7];
    this.countView.setTag(null);
    this.badgeView = (TextView)views[8];
    this.badgeView.setTag(null);
    this.lockView = (TextView)views[9];
    this.lockView.setTag(null);
    this.closeButton.setTag(null);
    // The include is registered as contained only when it resolved, so a rebind it requests is run
    // through this binding.
    ViewDataBinding includedBinding = this.detailsBinding;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }

    // Lets DataBindingUtil.getBinding on the root return this object.
    root.setTag(R.id.dataBinding, this);
    // Sets the flags to 4, so the first pass binds every crane view even before setCrane is
    // called; with no crane they get the null-crane values.
    this.invalidateAll();
  }

  @Override
  public final void setCrane(Crane crane) {
    // The field is written before the flag is raised, so the scheduled pass reads the new crane.
    // notifyPropertyChanged informs observers of BR.crane, and requestRebind defers the view work
    // to executeBindings.
    this.mCrane = crane;
    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }

    this.notifyPropertyChanged(com.ralravio.tokyocatch.BR.crane);
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The snapshot and clear happen under the lock. A setCrane that arrives during the pass sets
    // its bit again and schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    Crane crane = this.mCrane;
    // Bit 2 is set by setCrane, bit 4 by a full invalidation.
    long craneChanged = 6L & dirtyFlags;
    String imageUrl;
    String title;
    String priceText;
    int lockVisibility;
    int contentVisibility;
    int badgeVisibility;
    boolean disabled;
    // When neither crane bit is set, as with dirtyFlags 1 from onFieldChange (1 & 6 = 0), this
    // else branch fills placeholders and no crane view is touched below.
    if (craneChanged != 0L) {
      Prize prize;
      int price;
      boolean beginnerMachine;
      boolean eligible;
      // A null crane binds as no prize, price 0, not a beginner machine and not eligible. That
      // yields disabled styling, hidden content, a visible badge, a hidden lock and "0" as the
      // count.
      if (crane != null) {
        prize = crane.getPrize();
        price = crane.getPrice();
        beginnerMachine = crane.isBeginnerMachine();
        eligible = crane.isEligibleForCurrentUser();
      } else {
        prize = null;
        eligible = false;
        price = 0;
        beginnerMachine = false;
      }

      if (craneChanged != 0L) {
        dirtyFlags |= beginnerMachine ? 64L : 32L;
      }

      // Without a prize, the title is set to null and loadImage receives a null URL.
      if (prize != null) {
        imageUrl = prize.getImageUrl();
        title = prize.getTitle();
      } else {
        imageUrl = null;
        title = null;
      }

      boolean hasPrice;
      // Only a positive price counts; zero or a negative price shows the badge and hides the
      // content layout. For a price of 120 the count reads "120", the content is visible and the
      // badge is gone.
      if (price > 0) {
        hasPrice = true;
      } else {
        hasPrice = false;
      }

      priceText = String.valueOf(price);
      // 0 and 8 are View.VISIBLE and View.GONE; the lock text shows only for beginner machines.
      lockVisibility = beginnerMachine ? 0 : 8;
      // Disabled styling follows eligibility alone, so an ineligible crane passes true to every
      // style call below.
      disabled = !eligible;
      if ((dirtyFlags & 6L) != 0L) {
        if (hasPrice) {
          dirtyFlags = dirtyFlags | 16L | 256L;
        } else {
          dirtyFlags = dirtyFlags | 8L | 128L;
        }
      }

      contentVisibility = hasPrice ? 0 : 8;
      badgeVisibility = hasPrice ? 8 : 0;
    } else {
      // These are placeholders only; the view writes below use the same mask and are skipped.
      imageUrl = null;
      title = null;
      priceText = null;
      badgeVisibility = 0;
      lockVisibility = 0;
      contentVisibility = 0;
      disabled = false;
    }

    if ((6L & dirtyFlags) != 0L) {
      BindingAdaptersKt.applyDisabledStyle(this.imageView, disabled);
      this.contentLayout.setVisibility(contentVisibility);
      TextViewBindingAdapter.setText(this.prizeNameView, title);
      BindingAdaptersKt.applyDisabledStyle(this.prizeImageView, disabled);
      TextViewBindingAdapter.setText(this.countView, priceText);
      BindingAdaptersKt.applyTextStyle(this.countView, disabled, disabled);
      this.badgeView.setVisibility(badgeVisibility);
      BindingAdaptersKt.applyTextStyle(this.badgeView, disabled, null);
      this.lockView.setVisibility(lockVisibility);
      BindingAdaptersKt.applyTextStyle(this.lockView, disabled, disabled);
      // closeButton receives the prize image URL through loadImage and the same disabled style as
      // the other images.
      BindingAdaptersKt.loadImage(this.closeButton, imageUrl);
      BindingAdaptersKt.applyDisabledStyle(this.closeButton, disabled);
    }

    // Runs on every pass, whatever bits were set, so the include's own pending bindings are
    // flushed along with this one.
    executeBindingsOn(this.detailsBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    // The binding is pending if any of its own bits is set or the include still has work; the
    // include is checked outside the lock.
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.detailsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: any pending bit 1 or 2 is replaced by 4, which still drives the
      // full crane block, and the include is invalidated on its own.
      this.mDirtyFlags = 4L;
    }

    this.detailsBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the include, is observed, and only field id 0 sets bit 1; other ids
    // return false and trigger nothing.
    if (localFieldId != 0) {
      return false;
    }
    StatusBaseBinding changedBinding = (StatusBaseBinding)object;
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts only BR.crane, including a null crane; any other id returns false and leaves the
    // binding unchanged.
    if (com.ralravio.tokyocatch.BR.crane == variableId) {
      setCrane((Crane) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
