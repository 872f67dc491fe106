/*
 * Serves three unrelated callbacks from two untyped slots. It builds track candidates for a group
 * under viewport limits, forwards an action to an AdSession, and hands a completed Google Pay task
 * back to a Stripe activity. createTracks expects first to be the selector parameters and second
 * the per-group renderer support array. onComplete expects the activity and a JSON object.
 */
package app.listeners3;

import android.graphics.Point;

import tracks.TrackGroupSet;

import com.google.android.exoplayer2.Format;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.l0_2;
import com.google.common.collect.m0_2;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;

import org.json.JSONObject;

import selection.TrackSelector;
import listener.Action;
import listener.GemPackThemeFragment;

public final class TrackSelectionTask implements Action.Invocable, TrackSelector.TrackFactory.Creator, OnCompleteListener {

    public final Object first;

    public final Object second;

    public TrackSelectionTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // selection.TrackSelector.TrackFactory.Creator
    public m0_2 createTracks(int groupIndex, TrackGroupSet trackGroup, int[] supports) {
        TrackSelector.Parameters parameters = (TrackSelector.Parameters) this.first;
        int[] rendererSupports = (int[]) this.second;
        l0_2<Integer> sharedTypes = TrackSelector.sharedTypes;
        int rendererSupport = rendererSupports[groupIndex];
        int maxWidth = parameters.maxWidth;
        int maxHeight = parameters.maxHeight;
        boolean orientationAware = parameters.orientationAware;
        int maxPixels = Integer.MAX_VALUE;
        // When either viewport bound is Integer.MAX_VALUE, maxPixels stays unlimited and every
        // track below is marked within the viewport.
        if (!(maxWidth == Integer.MAX_VALUE || maxHeight == Integer.MAX_VALUE)) {
            for (int index = 0; index < trackGroup.length; index++) {
                Format format = trackGroup.formats[index];
                int width = format.width;
                if (width > 0 && format.height > 0) {
                    int height = format.height;
                    // With orientation awareness, a format whose orientation differs from the
                    // viewport's swaps the viewport sides, so a 1080x1920 format under a 1920x1080
                    // limit is compared against 1080x1920.
                    Point point = orientationAware && (width > height) != (maxWidth > maxHeight) ? new Point(maxHeight, maxWidth) : new Point(maxWidth, maxHeight);
                    // Fit the format's aspect ratio into the viewport, rounding the scaled side up
                    if (width * point.y >= height * point.x) {
                        int defaultValue = GemPackThemeFragment.defaultValue;
                        // For a 1920x1080 format in a 1280x720 viewport, width*y equals height*x,
                        // so height becomes (1080*1280+1919)/1920 = 720 and the fit is 1280x720.
                        point = new Point(point.x, (height * point.x + width - 1) / width);
                    } else {
                        int defaultValue = GemPackThemeFragment.defaultValue;
                        point = new Point((width * point.y + height - 1) / height, point.y);
                    }
                    int formatWidth = format.width;
                    int formatHeight = format.height;
                    int pixels = formatWidth * formatHeight;
                    // Keeps the smallest pixel count among formats at least 98% of the fitted size
                    // on both sides; for example, 1254x706 passes against a 1280x720 fit, because
                    // the thresholds truncate to 1254 and 705.
                    if (formatWidth >= ((int) (point.x * 0.98f)) && formatHeight >= ((int) (point.y * 0.98f)) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        }
        int maxPixelsToRetain = maxPixels;
        com.google.common.collect.t.b_2 sentinel = com.google.common.collect.t.b;
        com.google.common.collect.t.a_2 builder = new com.google.common.collect.t.a_2<>();
        for (int index = 0; index < trackGroup.length; index++) {
            Format format = trackGroup.formats[index];
            int width = format.width;
            int pixelCount = -1;
            // An unknown dimension (-1) leaves pixelCount at -1, which counts as within the
            // viewport only when no pixel limit was computed.
            if (!(width == -1 || format.height == -1)) {
                pixelCount = width * format.height;
            }
            boolean withinViewport = maxPixelsToRetain == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixelsToRetain);
            builder.c(new TrackSelector.TrackCandidate(groupIndex, trackGroup, index, parameters, supports[index], rendererSupport, withinViewport));
        }
        // One candidate is appended per format, in the group's format order.
        return builder.e();
    }

    @Override // listener.Action.Invocable
    public void invoke(Object obj) {
        ((AdSession) obj).onDrmSessionReleased();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Delegates to the activity's static handler with the stored JSON object and the finished
        // task.
        StripeGooglePayActivity.r((StripeGooglePayActivity) this.first, (JSONObject) this.second, task);
    }
}
