package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the ad library's listener paired with the executor its callbacks run on. */
public class ExecutorBoundListener<L> {
    public final L listener;
    public final Executor executor;

    public ExecutorBoundListener(L listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
