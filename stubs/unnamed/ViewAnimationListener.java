package unnamed;

import android.view.View;

/** Stand-in for the view animation listener: told when a ViewAnimation starts, ends or is canceled. */
public interface ViewAnimationListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
