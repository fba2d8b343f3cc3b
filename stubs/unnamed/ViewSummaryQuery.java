package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ad library's view summary query: views since a time, counted, and the creative
 * seen last; null when there is none.
 */
public class ViewSummaryQuery implements Callable<ViewCountSummary> {
    private final Repository repository;
    private final long since;

    public ViewSummaryQuery(Repository repository, long since) {
        this.repository = repository;
        this.since = since;
    }

    @Override
    public ViewCountSummary call() {
        Repository.ViewRecord last = null;
        int total = 0;
        for (Repository.ViewRecord view : repository.views) {
            if (view.time >= since) {
                total++;
                if (last == null || view.time > last.time) {
                    last = view;
                }
            }
        }
        return last == null ? null : new ViewCountSummary(last.ids.get("creative"), total);
    }
}
