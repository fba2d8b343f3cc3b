package unnamed;

import android.os.IInterface;

/** Stand-in for the ad library's binder interface to an object wrapped to pass through a binder. */
public interface WrappedObject extends IInterface {
}
