package unnamed;

import android.content.Context;

/**
 * Stand-in for the action menu's presenter: holds its context, how many items it shows on the bar
 * and the menu it shows.
 */
public class ActionItemsPresenter {
    public Context context;
    public int maxItems;
    public MenuModel menu;
}
