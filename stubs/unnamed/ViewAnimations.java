package unnamed;

import android.view.View;

/** Stand-in for the view animation helper: starts a ViewAnimation on a view. */
public final class ViewAnimations {
    public static ViewAnimation animate(View view) {
        return new ViewAnimation(view);
    }
}
