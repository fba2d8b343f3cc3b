package unnamed;

import java.util.concurrent.Callable;

public final class SessionInfoCallable implements Callable {
    public static final Callable INSTANCE = new SessionInfoCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SessionStore sessionStore = AdRuntime.INSTANCE.sessionStore;
        String str;
        // The stored value is read under the store's lock. The active flag is read after the lock
        // is released.
        synchronized (sessionStore.lock) {
            str = sessionStore.storedValue;
        }
        return new SessionInfo(str, AdRuntime.INSTANCE.sessionStore.isActive());
    }
}
