package unnamed;

/** Stand-in for the ad library's module event listener. */
public interface ModuleListener {
}
