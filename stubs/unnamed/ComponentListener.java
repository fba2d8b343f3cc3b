package unnamed;

/** Stand-in for the ad library's component event listener. */
public interface ComponentListener {
}
