package stream;

import android.content.Context;

import binding.PlayerPanel;

/** Stand-in for a stream player controller under the name the copies use. */
public class StreamPlayerController {
    public static int flags;

    public final Context context;
    public Object player;
    public PlayerPanel view;

    public StreamPlayerController(Context context) {
        this.context = context;
    }
}
