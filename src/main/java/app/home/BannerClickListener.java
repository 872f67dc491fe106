package app.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.account.SignInClickListener;
import app.crane.state.NavigationUtils;
import app.model.Banner;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.screens.home.BannerAdapter;
import com.ralravio.tokyocatch.screens.home.BannerLinkOpener;
import com.ralravio.tokyocatch.screens.home.SearchKeyForwarder;
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

import ht.Function1;

import jt.Intrinsics;

import qe.ViewBindingUtils;

import unnamed.FrameworkDrmFactory;

import ws.w_2;

import yv.StringsKt;

/**
 * Click handler for a banner and its popup; the meaning of adapter and extra depends on mode.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final int mode;
    public final Banner banner;
    public final Object adapter;
    public final Object extra;

    /**
     * Mode 0 expects a BannerAdapter and its BannerViewHolder; any other mode expects a Function1
     * link callback and the AlertDialog that is showing.
     */
    public BannerClickListener(Banner banner, Object adapter, Object extra, int mode) {
        this.mode = mode;
        this.banner = banner;
        this.adapter = adapter;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int i = 0;
        // Every mode other than 0 falls to the popup-button branch, so only 0 and one other value
        // are meaningful.
        switch (mode) {
            case 0: {
                Banner banner = this.banner;
                BannerAdapter adapter = (BannerAdapter) this.adapter;
                BannerAdapter.BannerViewHolder holder = (BannerAdapter.BannerViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // A non-empty bannerLink takes priority: when it is set, the popup fields are
                // never read.
                boolean intern = banner.bannerLink.length() > 0
                        ? true
                        : false;
                if (intern) {
                    // A link that contains "play" but not "search" goes to the adapter listener
                    // and does not open in the browser. For example, "x/play/abc" passes "abc",
                    // which is the text after the last "/".
                    if (StringsKt.c0(banner.bannerLink, "play", false) && !StringsKt.c0(banner.bannerLink, "search", false)) {
                        BannerAdapter.OnBannerClickListener clickListener = adapter.onBannerClickListener;
                        String segment = (String) w_2.G0(StringsKt.A0(banner.bannerLink, new String[]{"/"}, 0, 6));
                        // If the split produces no last element, the listener gets an empty string
                        // and not null.
                        clickListener.onBannerClicked(segment == null ? "" : segment);
                    } else {
                        Context context = holder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                        // Any other link, including one that holds both "play" and "search", is
                        // opened through NavigationUtils. The search key is forwarded to the
                        // adapter.
                        NavigationUtils.openUrl(context, banner.bannerLink, "OPEN_BROWSER", new SearchKeyForwarder(adapter));
                    }
                } else {
                    boolean title = banner.bannerPopup.title.length() > 0
                            ? true
                            : false;
                    // The popup opens only when both its title and description are non-empty.
                    // Otherwise the click does nothing.
                    if (title) {
                        boolean desc = banner.bannerPopup.description.length() > 0
                                ? true
                                : false;
                        if (desc) {
                            LayoutInflater layoutInflater = adapter.inflater;
                            Context dialogContext = adapter.context;
                            BannerLinkOpener linkOpener = new BannerLinkOpener(holder, adapter);
                            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                            Intrinsics.checkNotNullParameter(dialogContext, "context");
                            View dialogView = layoutInflater.inflate(R.layout.dialog_banner_info, null, false);
                            // missingId moves forward before each lookup, so the exception below
                            // names the first view missing from the inflated layout.
                            int missingId = R.id.alert_action_button;
                            RoundedButtonView alertActionButton = (RoundedButtonView) ViewBindingUtils.findChildView(R.id.alert_action_button, dialogView);
                            if (alertActionButton != null) {
                                missingId = R.id.bt_close;
                                View closeButton = (Button) ViewBindingUtils.findChildView(R.id.bt_close, dialogView);
                                if (closeButton != null) {
                                    missingId = R.id.cv_card;
                                    CardView cardView = (CardView) ViewBindingUtils.findChildView(R.id.cv_card, dialogView);
                                    if (cardView != null) {
                                        missingId = R.id.iv_banner;
                                        ImageView bannerImage = (ImageView) ViewBindingUtils.findChildView(R.id.iv_banner, dialogView);
                                        if (bannerImage != null) {
                                            missingId = R.id.tv_description;
                                            TextView descriptionView = (TextView) ViewBindingUtils.findChildView(R.id.tv_description, dialogView);
                                            if (descriptionView != null) {
                                                missingId = R.id.tv_title;
                                                TextView titleView = (TextView) ViewBindingUtils.findChildView(R.id.tv_title, dialogView);
                                                if (titleView != null) {
                                                    LinearLayout linearLayout = (LinearLayout) dialogView;
                                                    AlertDialog create = new AlertDialog.Builder(dialogContext).create();
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                                                    Window window = create.getWindow();
                                                    if (window != null) {
                                                        // A transparent background lets the rounded card in
                                                        // the layout show without the default dialog frame.
                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                    }
                                                    create.setView(linearLayout);
                                                    create.setCancelable(true);
                                                    // The dialog is shown before its views are filled
                                                    // in. The text and image then appear on the views
                                                    // that are already attached.
                                                    create.show();
                                                    closeButton.setOnClickListener(new SignInClickListener(create, 7));
                                                    ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.c(dialogContext)
                                                            .f(dialogContext).n(banner.bannerMobileImageUrl).j(2131231236)).b()).e(q8.l_2.c)).B(bannerImage);
                                                    titleView.setText(banner.bannerPopup.title);
                                                    descriptionView.setText(banner.bannerPopup.description);
                                                    String buttonText = banner.bannerPopup.buttonText;
                                                    // An empty buttonText falls back to the localized
                                                    // "okay" string.
                                                    if (buttonText.length() == 0) {
                                                        i = 1;
                                                    }
                                                    if (i != 0) {
                                                        buttonText = dialogContext.getString(R.string.okay);
                                                        Intrinsics.checkNotNullExpressionValue(buttonText, "context.getString(\n     …ng.okay\n                )");
                                                    }
                                                    alertActionButton.setTitle(buttonText);
                                                    // The action button reuses this class in mode 1. It
                                                    // passes the link opener and this dialog, so the
                                                    // default branch handles the press.
                                                    alertActionButton.setOnClickListener(new BannerClickListener(banner, linkOpener, create, 1));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            String resourceName = dialogView.getResources().getResourceName(missingId);
                            // The exception is reached only when a required child view is missing
                            // from dialog_banner_info.
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
                return;
            }
            default: {
                Banner banner = this.banner;
                Function1 linkCallback = (Function1) this.adapter;
                Dialog dialog = (AlertDialog) this.extra;
                Intrinsics.checkNotNullParameter(banner, "$banner");
                Intrinsics.checkNotNullParameter(linkCallback, "$linkCallback");
                // If the popup has a link, the dialog stays open and the callback gets the base
                // URL with the link appended. If not, the button only closes the dialog.
                boolean intern = banner.bannerPopup.link.length() > 0
                        ? true
                        : false;
                if (intern) {
                    linkCallback.invoke(FrameworkDrmFactory.newBuilderWith("https://cranegame.example").append(banner.bannerPopup.link).toString());
                } else {
                    dialog.dismiss();
                }
            }
        }
    }
}
