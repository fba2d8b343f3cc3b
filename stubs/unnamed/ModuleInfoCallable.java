package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the ad library's work that makes the module information of a request. */
public class ModuleInfoCallable implements Callable<ModuleInfo> {
    private final ModuleProvider provider;

    public ModuleInfoCallable(ModuleProvider provider) {
        this.provider = provider;
    }

    @Override
    public ModuleInfo call() {
        return new ModuleInfo(provider.dependency);
    }
}
