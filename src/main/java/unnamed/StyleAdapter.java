package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The name SkinActivity uses for the list screens' adapter.
 */
public class StyleAdapter extends StyleListAdapter {

    public StyleAdapter(Context context, ArrayList<StyleItem> items) {
        super(context, items);
    }
}
