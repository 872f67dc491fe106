package app.settings;

import android.view.View;

import com.ralravio.tokyocatch.screens.crane.settings.InGameSettingsActivity;

/**
 * Listener whose click only reads a static field and has no visible effect.
 */
public final class InGameSettingsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the field, which triggers class initialization; the click does nothing else.
        int settingsFlags = InGameSettingsActivity.$stable;
    }
}
