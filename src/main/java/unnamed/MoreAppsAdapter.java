package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The name MoreActivity uses for the other apps' adapter.
 */
public class MoreAppsAdapter extends StartAppsAdapter {

    public MoreAppsAdapter(Context context, ArrayList<AppItem> apps) {
        super(context, apps);
    }
}
