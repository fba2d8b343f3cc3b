package unnamed;

import android.os.IInterface;

/** Stand-in for the ad library's binder interface to a native ad's image. */
public interface NativeImageApi extends IInterface {
}
