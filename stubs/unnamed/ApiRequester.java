package unnamed;

/** Stand-in for the ad library's request helper: the vision settings and what their block reads. */
public class ApiRequester {
    public VisionConfig visionConfig = new VisionConfig();
    public final Repository repository;
    public final NetworkProvider networkProvider;

    public ApiRequester(Repository repository, NetworkProvider networkProvider) {
        this.repository = repository;
        this.networkProvider = networkProvider;
    }
}
