package unnamed;

/** Stand-in for the action menu's model: told when its items change so the menu lays out again. */
public interface MenuModel {
    void onItemsChanged(boolean structureChanged);
}
