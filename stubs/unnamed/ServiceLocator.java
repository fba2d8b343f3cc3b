package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ad library's service locator: services by type, made once by their creators
 * on first use.
 */
public class ServiceLocator {
    public final Context context;
    public final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    public final Map<Class<?>, InstanceCreator> creators = new ConcurrentHashMap<>();

    public ServiceLocator(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null && creators.containsKey(type)) {
            service = creators.get(type).create();
            services.put(type, service);
        }
        return type.cast(service);
    }

    public abstract class InstanceCreator {
        /** The creator this one builds on, if any. */
        public final InstanceCreator parent;

        protected InstanceCreator(InstanceCreator parent) {
            this.parent = parent;
        }

        public abstract Object create();
    }
}
