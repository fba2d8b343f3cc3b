package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

/** Stand-in for the ad library's executors: the default one is the JDK's common pool. */
public final class AdExecutors {
    public static final Executor defaultExecutor = ForkJoinPool.commonPool();
}
