/*
 * Invocable that passes the LoadData given at construction to onMediaItemTransitioned on each
 * AdSession it is invoked with. Of the constructor's arguments, only mediaLoadData is kept.
 */
package app.listeners3;

import java.io.IOException;

import mediasource.LoadData;

public final class MediaLoadDataInvoker implements playerutil.Action.Invocable {
    public final LoadData mediaLoadData;

    public MediaLoadDataInvoker(AdSession.AdSessionConfig eventTime, mediasource.LoadDetails loadDetails, LoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        ((AdSession) obj).onMediaItemTransitioned(this.mediaLoadData);
    }
}
