package unnamed;

/** Stand-in for the action bar's styleable table: appcompat's values from the R the build makes. */
public final class Styleables {
    public static final int[] ActionBar = androidx.appcompat.R.styleable.ActionBar;
    public static final int ActionBar_height = androidx.appcompat.R.styleable.ActionBar_height;
}
