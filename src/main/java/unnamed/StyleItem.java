package unnamed;

/**
 * One row of a list screen: its title and its image's drawable id.
 */
public class StyleItem {
    public String name;
    public int image;

    public StyleItem(String name, int image) {
        this.name = name;
        this.image = image;
    }
}
