package unnamed;

/**
 * One of the other apps that Start and More list: icon, name, version, price and the package name
 * its store page is found by.
 */
public class AppItem {
    public int icon;
    public String name;
    public String version;
    public String price;
    public String packageName;

    public AppItem(int icon, String name, String version, String price, String packageName) {
        this.icon = icon;
        this.name = name;
        this.version = version;
        this.price = price;
        this.packageName = packageName;
    }
}
