package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for the action menu's presenter: holds its context, how many items it shows on the bar
 * and the menu it shows.
 */
public class ActionItemsPresenter {
    public Context context;
    public int maxItems;
    public MenuBuilder menu;
}
