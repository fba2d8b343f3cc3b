package unnamed;

import android.os.IInterface;

/** Stand-in for the ad library's binder interface told when a publisher ad view has loaded. */
public interface OnPublisherAdViewLoadedListener extends IInterface {
}
