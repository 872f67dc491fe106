package viewindex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/** Stand-in for the Facebook SDK's view hierarchy scanner under the name the copies use. */
public final class ViewScanner {
    private ViewScanner() {
    }

    public static ArrayList<View> clickableViews(View root) {
        ArrayList<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    private static void collect(View view, ArrayList<View> views) {
        // No types are skipped; the SDK excludes EditText, Spinner and AdapterView subtrees.
        if (view.isClickable()) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                collect(group.getChildAt(index), views);
            }
        }
    }

    public static String textOf(View view) {
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
    }
}
