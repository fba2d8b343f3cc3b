package unnamed;

import android.os.IInterface;

/** Stand-in for the ad library's binder interface to a native ad's AdChoices information. */
public interface AdChoicesInfoApi extends IInterface {
}
