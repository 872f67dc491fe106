package binding;

import android.view.View;

/** Stand-in for a stream player view binding under the name the copies use. */
public class PlayerPanel {
    public PlayerHost playerView;
    public View statusView;
    public View previewView;
    public View actionView;

    /** The player view. */
    public static class PlayerHost {
        public Object player;
        public int visibility;

        public void setPlayer(Object player) {
            this.player = player;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }
    }
}
