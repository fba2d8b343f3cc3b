package unnamed;

/** Stand-in for the ad library's module information for an ad request. */
public class ModuleInfo {
    public final AdRequestInfo request;

    public ModuleInfo(AdRequestInfo request) {
        this.request = request;
    }
}
