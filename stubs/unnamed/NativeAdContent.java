package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's delivered native ad: the view that shows it.
 */
public class NativeAdContent extends FrameLayout {
    public NativeAdContent(Context context) {
        super(context);
    }
}
