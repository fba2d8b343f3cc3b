/*
 * Each get call submits a new ModuleInfoCallable wrapping this provider to the task executor and
 * returns the pending ModuleInfo result.
 */
package unnamed;

public final class ModuleProvider implements Provider<ModuleInfo> {
    public final TaskExecutor module;
    public final AdRequestInfo dependency;

    public ModuleProvider(TaskExecutor taskExecutor, AdRequestInfo adRequestInfo) {
        this.module = taskExecutor;
        this.dependency = adRequestInfo;
    }

    @Override
    public final PendingResult<ModuleInfo> get() {
        return this.module.submit(new ModuleInfoCallable(this));
    }
}
