package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Stand-in for the ad library's task executor: runs work on a JDK executor service. */
public class TaskExecutor {
    private final ExecutorService executor;

    public TaskExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    public <T> PendingResult<T> submit(Callable<T> work) {
        PendingResult<T> result = new PendingResult<>(work);
        executor.execute(result);
        return result;
    }
}
