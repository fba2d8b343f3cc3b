package unnamed;

import android.view.View;

import com.selsato.dailyskinbeautycare.R;
import com.selsato.dailyskinbeautycare.activity.StartActivity;

/**
 * StartActivity's native ad listener. When no native ad loads, the empty ad container is hidden;
 * the load is not retried.
 */
public class StartAdListener extends AdLoadListener {
    public final StartActivity activity;

    public StartAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.findViewById(R.id.native_ad_container).setVisibility(View.GONE);
    }
}
