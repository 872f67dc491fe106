/*
 * Fills one won-prize row from a WonPrize: the title, image and acquired-by badge, the date it was
 * added, and the days left before expiry. bindWonPrize stores the prize, sets dirty bit 0 and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock and, if
 * bit 0 or 1 was set, writes every view in one pass. Dates go through DateFormatter, and any
 * exception from it is logged so the other views still bind.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.models.Prize;
import com.ralravio.tokyocatch.models.WonPrize;

import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import logging.ErrorLogger;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.text.StringsKt;
import app.ui.BindingAdaptersKt;
import app.crane.state.DateFormatter;

public final class WonPrizeItemBinding2 extends WonPrizeDetailBinding {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 7 to 9 are views found by id, and 8 and 9 go to the base class. Slots 1 to 6 are
        // tagged views and slot 0 is the root, ten slots in all.
        viewIds.put(R.id.won_item_image_view_wrapper, 7);
        viewIds.put(R.id.checkBox, 8);
        viewIds.put(R.id.checkButton, 9);
    }
    public final TextView addedDateText;
    public final TextView remainingDaysText;

    public WonPrizeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private WonPrizeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1]);
        // Tags are cleared on the tagged views once mapBindings has found them.
        this.prizeValueText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.addedDateText = (TextView) bindings[4];
        this.addedDateText.setTag(null);
        this.remainingDaysText = (TextView) bindings[6];
        this.remainingDaysText.setTag(null);
        this.prizeBadgeImage.setTag(null);
        this.prizeSubtitle.setTag(null);
        this.prizeIconImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 forces the first pass of executeBindings to refresh every view even while wonPrize is still
            // null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void bindWonPrize(WonPrize wonPrize) {
        // The field is set before the dirty bit so the next executeBindings reads the new prize.
        this.wonPrize = wonPrize;
        // The flags are updated under the same monitor that executeBindings uses to read and clear
        // them. So a bit set here is either seen by the running pass or left for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports BR.wonPrize as changed; this must stay the same id as the one that identifies
        // the wonPrize variable.
        notifyPropertyChanged(com.ralravio.tokyocatch.BR.wonPrize);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WonPrize wonPrize = this.wonPrize;
        // Either a new prize (bit 0) or a full invalidation (bit 1) makes this pass read the prize
        // and refresh all views.
        long wonPrizeDirty = dirtyFlags & 0x3L;
        String wonPrizeCreatedAt = null;
        int wonPrizeTicketPrizeVisibility;
        Drawable acquiredByDrawable;
        String prizeTitle;
        String prizeImageUrl;

        if (wonPrizeDirty != 0L) {
            boolean wonPrizeTicketPrize;
            boolean wonPrizeGemPrize;
            Prize wonPrizePrizeImage;
            // With no prize, both kind flags are false and the texts are null. The row then shows
            // the value text and the ticket badge, with no title or image url.
            if (wonPrize != null) {
                wonPrizeTicketPrize = wonPrize.getTicketPrize();
                wonPrizeGemPrize = wonPrize.getGemPrize();
                wonPrizeCreatedAt = wonPrize.getCreatedAt();
                wonPrizePrizeImage = wonPrize.getPrize();
            } else {
                wonPrizeCreatedAt = null;
                wonPrizePrizeImage = null;
                wonPrizeTicketPrize = false;
                wonPrizeGemPrize = false;
            }
            if (wonPrizeDirty != 0L) {
                if (wonPrizeTicketPrize) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (wonPrizeGemPrize) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Ticket prizes hide the value text; other prizes show it.
            wonPrizeTicketPrizeVisibility = wonPrizeTicketPrize ? View.GONE : View.VISIBLE;
            // Gem prizes get the gems badge; everything else, including a null prize, gets the
            // ticket badge.
            acquiredByDrawable = AppCompatResources.getDrawable(this.prizeBadgeImage.getContext(),
                    wonPrizeGemPrize ? R.drawable.ic_acquired_by_gems : R.drawable.ic_acquired_by_ticket);
            if (wonPrizePrizeImage != null) {
                prizeImageUrl = wonPrizePrizeImage.getImageUrl();
                prizeTitle = wonPrizePrizeImage.getTitle();
            } else {
                prizeTitle = null;
                prizeImageUrl = null;
            }
        } else {
            acquiredByDrawable = null;
            prizeTitle = null;
            prizeImageUrl = null;
            wonPrizeTicketPrizeVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.prizeValueText.setVisibility(wonPrizeTicketPrizeVisibility);

            TextView dateView = this.addedDateText;
            // The added date is written only for a non-blank creation time; otherwise the view
            // keeps its previous text.
            if (wonPrizeCreatedAt != null && !StringsKt.isBlank(wonPrizeCreatedAt)) {
                try {
                    // Japanese locale gets a year/month/day pattern
                    dateView.setText(dateView.getContext()
                            .getString(R.string.item_added_date,
                            DateFormatter.formatDate(wonPrizeCreatedAt,
                            Locale.getDefault().getLanguage().equals("ja") ? "yyyy\u5e74MM\u6708dd\u65e5"
                            : "MMMM dd, yyyy")));
                } catch (Exception e) {
                    // A failure here is logged and leaves the date text unchanged.
                    ErrorLogger.instance.e(e);
                }
            }

            TextView daysView = this.remainingDaysText;
            if (wonPrize != null) {
                try {
                    // Only counts above 1 use the plural string. For example, 7 gives the plural
                    // text in light gray, 3 the plural text in orange-yellow, and 1 or 0 the
                    // singular text in orange-yellow. A count of -2 first sets the singular text,
                    // then replaces it with the expired text in red.
                    int remainingDays = DateFormatter.daysUntil(wonPrize.getExpiresAt());
                    if (remainingDays > 1) {
                        daysView.setText(daysView.getContext().getString(R.string.remaining_days, Integer.valueOf(remainingDays)));
                    } else {
                        daysView.setText(daysView.getContext().getString(R.string.remaining_day, Integer.valueOf(remainingDays)));
                    }
                    // The color tiers are more than 5 days, 0 to 5 days, and negative; in the last
                    // case the text is replaced by the expired string.
                    if (remainingDays > 5) {
                        Context context = daysView.getContext();
                        daysView.setTextColor(ContextCompat.getColor(context, R.color.light_silver_chalice_gray));
                    } else if (remainingDays >= 0) {
                        Context context = daysView.getContext();
                        daysView.setTextColor(ContextCompat.getColor(context, R.color.dark_orange_yellow));
                    } else {
                        daysView.setText(daysView.getContext().getString(R.string.expired));
                        Context context = daysView.getContext();
                        daysView.setTextColor(ContextCompat.getColor(context, R.color.torch_red));
                    }
                } catch (Exception e) {
                    // Any exception is logged and leaves the days text and color as they were,
                    // unless setText had already run.
                    ErrorLogger.instance.e(e);
                }
            }

            // The badge, subtitle and image are set on every refresh, so a null prize clears the
            // subtitle and passes a null url to loadImage.
            this.prizeBadgeImage.setImageDrawable(acquiredByDrawable);
            TextViewBindingAdapter.setText(this.prizeSubtitle, prizeTitle);
            BindingAdaptersKt.loadImage(this.prizeIconImage, prizeImageUrl);
        }
    }

    // bit 0: wonPrize changed, bit 1: everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.wonPrize is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (com.ralravio.tokyocatch.BR.wonPrize == variableId) {
            bindWonPrize((WonPrize) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
