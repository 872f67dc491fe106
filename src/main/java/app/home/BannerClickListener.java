/*
 * Handles taps on home banners and on the action button of the banner popup, with mode choosing
 * the behaviour. In mode 0 a tapped banner takes one of three paths. A play link's last path
 * segment goes to the adapter's banner listener. Any other link opens through NavigationUtils. A
 * banner with no link but with a popup title and description shows an info dialog. That dialog's
 * action button gets a new listener in the other mode, which passes the popup link with a fixed
 * host prefix to the link opener, or otherwise dismisses the dialog.
 */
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.model.Banner;

import com.ralravio.tokyocatch.R;
import com.ralravio.tokyocatch.screens.home.BannerAdapter;
import com.ralravio.tokyocatch.screens.home.BannerLinkOpener;
import com.ralravio.tokyocatch.screens.home.SearchKeyForwarder;
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class BannerClickListener implements View.OnClickListener {
    /**
     * 0 means a banner tap in the list, and any other value means the popup action button. In mode
     * 0, adapter and extra hold a BannerAdapter and its BannerViewHolder; otherwise they hold a
     * Function1 link callback and the AlertDialog.
     */
    public final int mode;
    public final Banner banner;
    public final Object adapter;
    public final Object extra;

    public BannerClickListener(Banner banner, Object adapter, Object extra, int mode) {
        this.mode = mode;
        this.banner = banner;
        this.adapter = adapter;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Set to 1 further down when the popup has no button text, which selects the default
        // label.
        int i = 0;
        switch (mode) {
            case 0: {
                Banner banner = this.banner;
                BannerAdapter adapter = (BannerAdapter) this.adapter;
                BannerAdapter.BannerViewHolder holder = (BannerAdapter.BannerViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // A non-empty link makes the banner navigate directly, and no popup is shown.
                boolean intern = banner.getLink().length() > 0
                        ? true
                        : false;
                if (intern) {
                    // Links containing play but not search go to the adapter's banner listener
                    // with only the text after the last slash. For example, a link ending in
                    // /play/42 yields 42. With no slash, lastIndexOf gives -1, so substring(0)
                    // passes the whole link.
                    if (banner.getLink().contains("play") && !banner.getLink().contains("search")) {
                        BannerAdapter.OnBannerClickListener clickListener = adapter.onBannerClickListener;
                        String segment = banner.getLink().substring(banner.getLink().lastIndexOf('/') + 1);
                        clickListener.onBannerClicked(segment == null ? "" : segment);
                    } else {
                        // Every other non-empty link, including ones that mention search, is
                        // opened through NavigationUtils.openUrl in OPEN_BROWSER mode with a
                        // SearchKeyForwarder bound to the adapter.
                        Context context = holder.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                        NavigationUtils.openUrl(context, banner.getLink(), "OPEN_BROWSER", new SearchKeyForwarder(adapter));
                    }
                } else {
                    // Without a link, the popup is shown only when both its title and description
                    // are non-empty; otherwise the tap does nothing.
                    boolean title = banner.getPopup().getTitle().length() > 0
                            ? true
                            : false;
                    if (title) {
                        boolean desc = banner.getPopup().getDescription().length() > 0
                                ? true
                                : false;
                        if (desc) {
                            LayoutInflater layoutInflater = adapter.inflater;
                            Context dialogContext = adapter.getContext();
                            // Given to the action button below; the other mode casts it to
                            // Function1 and calls it with the full popup URL.
                            BannerLinkOpener linkOpener = new BannerLinkOpener(holder, adapter);
                            Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
                            Intrinsics.checkNotNullParameter(dialogContext, "context");
                            View dialogView = layoutInflater.inflate(R.layout.dialog_banner_info, null, false);
                            // missingId always holds the ID currently being looked up. If any
                            // required view is absent from the inflated layout, the exception
                            // after this chain names exactly that view.
                            int missingId = R.id.alert_action_button;
                            RoundedButtonView alertActionButton = (RoundedButtonView) dialogView.findViewById(R.id.alert_action_button);
                            if (alertActionButton != null) {
                                missingId = R.id.bt_close;
                                View closeButton = (Button) dialogView.findViewById(R.id.bt_close);
                                if (closeButton != null) {
                                    missingId = R.id.cv_card;
                                    CardView cardView = (CardView) dialogView.findViewById(R.id.cv_card);
                                    if (cardView != null) {
                                        missingId = R.id.iv_banner;
                                        ImageView bannerImage = (ImageView) dialogView.findViewById(R.id.iv_banner);
                                        if (bannerImage != null) {
                                            missingId = R.id.tv_description;
                                            TextView descriptionView = (TextView) dialogView.findViewById(R.id.tv_description);
                                            if (descriptionView != null) {
                                                missingId = R.id.tv_title;
                                                TextView titleView = (TextView) dialogView.findViewById(R.id.tv_title);
                                                if (titleView != null) {
                                                    // The layout root is a LinearLayout and becomes the
                                                    // dialog's content view.
                                                    LinearLayout linearLayout = (LinearLayout) dialogView;
                                                    AlertDialog create = new AlertDialog.Builder(dialogContext).create();
                                                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                                                    Window window = create.getWindow();
                                                    if (window != null) {
                                                        // Colour 0 is fully transparent, so only the
                                                        // inflated layout is visible, without the default
                                                        // dialog background.
                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                    }
                                                    create.setView(linearLayout);
                                                    // The dialog can be cancelled with the back key or
                                                    // an outside tap, not only with the close button.
                                                    create.setCancelable(true);
                                                    create.show();
                                                    // Wires the close button to a SignInClickListener
                                                    // built with this dialog and mode 7.
                                                    closeButton.setOnClickListener(new SignInClickListener(create, 7));
                                                    // Loads the banner's mobile image into the popup,
                                                    // showing the prize placeholder until it arrives.
                                                    // The image is cropped to fill the view, and both
                                                    // source and transformed data are cached on disk.
                                                    Glide.with(dialogContext).load(banner.getMobileImageUrl())
                                                            .placeholder(R.drawable.ic_prize_placeholder).centerCrop()
                                                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(bannerImage);
                                                    titleView.setText(banner.getPopup().getTitle());
                                                    descriptionView.setText(banner.getPopup().getDescription());
                                                    String buttonText = banner.getPopup().getButtonDescription();
                                                    // An empty button description falls back to the
                                                    // localized okay string.
                                                    if (buttonText.length() == 0) {
                                                        i = 1;
                                                    }
                                                    if (i != 0) {
                                                        buttonText = dialogContext.getString(R.string.okay);
                                                        Intrinsics.checkNotNullExpressionValue(buttonText, "context.getString(\n     …ng.okay\n                )");
                                                    }
                                                    alertActionButton.setTitle(buttonText);
                                                    // The action button gets the popup-action mode. It
                                                    // carries the banner, the link opener as its
                                                    // callback and this dialog to dismiss.
                                                    alertActionButton.setOnClickListener(new BannerClickListener(banner, linkOpener, create, 1));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a findViewById call above returned null; the
                            // resource name of missingId identifies the absent view.
                            String resourceName = dialogView.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
                return;
            }
            default: {
                // Popup action button: a non-empty popup link is appended to a fixed host and
                // passed to the link callback. With no link, the button only dismisses the dialog.
                Banner banner = this.banner;
                Function1 linkCallback = (Function1) this.adapter;
                Dialog dialog = (AlertDialog) this.extra;
                Intrinsics.checkNotNullParameter(banner, "$banner");
                Intrinsics.checkNotNullParameter(linkCallback, "$linkCallback");
                boolean intern = banner.getPopup().getLink().length() > 0
                        ? true
                        : false;
                if (intern) {
                    linkCallback.invoke(new StringBuilder("https://cranegame.example").append(banner.getPopup().getLink()).toString());
                } else {
                    dialog.dismiss();
                }
            }
        }
    }
}
