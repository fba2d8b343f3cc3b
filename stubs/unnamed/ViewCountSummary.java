package unnamed;

/** Stand-in for the ad library's view summary: the creative seen last and the number of views. */
public class ViewCountSummary {
    public final String lastViewedCreativeId;
    public final int totalViewCount;

    public ViewCountSummary(String lastViewedCreativeId, int totalViewCount) {
        this.lastViewedCreativeId = lastViewedCreativeId;
        this.totalViewCount = totalViewCount;
    }
}
