package unnamed;

/** Stand-in for the action bar's theme attributes: appcompat's values from the R the build makes. */
public final class Attrs {
    public static final int actionBarStyle = androidx.appcompat.R.attr.actionBarStyle;
    public static final int actionBarPopupTheme = androidx.appcompat.R.attr.actionBarPopupTheme;
}
