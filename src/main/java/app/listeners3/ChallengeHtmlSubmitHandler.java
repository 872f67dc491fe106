/*
 * Serves two roles. As an Invocable it calls onDeviceVolumeChanged on the AdSession it is given;
 * as an HTML-submit listener it hands the submitted HTML to ChallengeZoneWebView.a together with
 * the web view held in owner.
 */
package app.listeners3;

import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;

public final class ChallengeHtmlSubmitHandler implements playerutil.Action.Invocable, ThreeDS2WebViewClient.OnHtmlSubmitListener {
    /**
     * Must be a ChallengeZoneWebView whenever onHtmlSubmit runs, or the cast throws
     * ClassCastException.
     */
    public final Object owner;

    public ChallengeHtmlSubmitHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void invoke(Object obj) {
        ((AdSession) obj).onDeviceVolumeChanged();
    }

    @Override
    public final void onHtmlSubmit(String html) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.owner, html);
    }
}
