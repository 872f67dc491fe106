/*
 * Invocable that sends a format-change sequence to an AdSession. Type 0 calls
 * onFormatChangedLegacy, onFormatChanged and onInputFormatChangedLegacy. Any other type calls the
 * onAltFormat pair instead and ends with the same onInputFormatChangedLegacy.
 */
package app.listeners3;

public final class SwitchedLifecycleInvoker implements playerutil.Action.Invocable {
    public final int type;

    public SwitchedLifecycleInvoker(AdSession.AdSessionConfig eventTime, com.google.android.exoplayer2.o_2 format, decoder.FormatEvaluation evaluation, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                AdSession listener = (AdSession) obj;
                listener.onFormatChangedLegacy();
                listener.onFormatChanged();
                listener.onInputFormatChangedLegacy();
                return;
            default:
                AdSession altListener = (AdSession) obj;
                altListener.onAltFormatChangedLegacy();
                altListener.onAltFormatChanged();
                altListener.onInputFormatChangedLegacy();
                return;
        }
    }
}
