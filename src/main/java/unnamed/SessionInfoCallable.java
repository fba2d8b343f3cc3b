/*
 * Shared callable that captures the current session: it reads the stored value under the store's
 * lock and returns it with the store's active flag in a new SessionInfo.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SessionInfoCallable implements Callable {
    public static final Callable INSTANCE = new SessionInfoCallable();

    @Override
    public final Object call() {
        SessionStore sessionStore = AdRuntime.INSTANCE.sessionStore;
        String storedValue;
        synchronized (sessionStore.lock) {
            storedValue = sessionStore.storedValue;
        }
        return new SessionInfo(storedValue, AdRuntime.INSTANCE.sessionStore.isActive());
    }
}
