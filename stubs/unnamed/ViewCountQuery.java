package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Stand-in for the ad library's view count query: views since a time counted per id of one kind
 * (creative, campaign, advertiser), the most recently seen first, at most limit of them.
 */
public class ViewCountQuery implements Callable<List<EntityViewCount>> {
    private final Repository repository;
    private final String type;
    private final int limit;
    private final long since;

    public ViewCountQuery(Repository repository, String type, int limit, long since) {
        this.repository = repository;
        this.type = type;
        this.limit = limit;
        this.since = since;
    }

    @Override
    public List<EntityViewCount> call() {
        Map<String, EntityViewCount> counts = new LinkedHashMap<>();
        for (Repository.ViewRecord view : repository.views) {
            String id = type == null ? null : view.ids.get(type);
            if (id != null && view.time >= since) {
                EntityViewCount count = counts.computeIfAbsent(id, key -> new EntityViewCount(key));
                count.viewCount++;
                count.lastTimeViewed = Math.max(count.lastTimeViewed, view.time);
            }
        }
        List<EntityViewCount> list = new ArrayList<>(counts.values());
        list.sort((a, b) -> Long.compare(b.lastTimeViewed, a.lastTimeViewed));
        return list.subList(0, Math.min(limit, list.size()));
    }
}
