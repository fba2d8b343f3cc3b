package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Stand-in for the ad library's pending result: a JDK future task. */
public class PendingResult<T> extends FutureTask<T> {
    public PendingResult(Callable<T> work) {
        super(work);
    }
}
