/*
 * Each get call submits a new BannerViewCallable wrapping this provider to the task executor and
 * returns its pending BannerViewInfo result. The provider's context, request info and view are
 * what that callable is given to work with.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class BannerViewProvider implements Provider<BannerViewInfo> {
    public final TaskExecutor module;
    public final Context context;
    public final AdRequestInfo helper;
    public final View view;

    public BannerViewProvider(TaskExecutor taskExecutor, Context context, AdRequestInfo adRequestInfo, ViewGroup viewGroup) {
        this.module = taskExecutor;
        this.context = context;
        this.helper = adRequestInfo;
        this.view = viewGroup;
    }

    @Override
    public final PendingResult<BannerViewInfo> get() {
        return this.module.submit(new BannerViewCallable(this));
    }
}
