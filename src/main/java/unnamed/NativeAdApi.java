/*
 * Binder interface for a native ad: getters for its text, rating, images, icon, logo and extras,
 * its video and ad-choices objects, and calls that record impressions, report touches and destroy
 * the ad.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdApi extends IInterface {
    double getStarRating();

    String getAdvertiser();

    VideoControllerApi getVideoController();

    AdChoicesInfoApi getAdChoicesInfo();

    NativeImageApi getIcon();

    String getHeadline();

    String getStore();

    String getBody();

    String getCallToAction();

    Bundle getExtras();

    WrappedObject getLogo();

    String getPrice();

    List getImages();

    boolean recordViewImpression(Bundle bundle);

    void recordImpression(Bundle bundle);

    void destroy();

    void reportTouchEvent(Bundle bundle);

    WrappedObject getMediaIcon();
}
