package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for the ad library's method looked up at run time by encoded names. The names stay
 * encoded: there is no decoder here, so decode always fails.
 */
public class DynamicMethod {
    public final Environment environment;
    public final String encodedClassName;
    public final String encodedMethodName;
    public final Class<?>[] parameterTypes;
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile Method method;

    public DynamicMethod(Environment environment, String encodedClassName, String encodedMethodName, Class<?>... parameterTypes) {
        this.environment = environment;
        this.encodedClassName = encodedClassName;
        this.encodedMethodName = encodedMethodName;
        this.parameterTypes = parameterTypes;
    }

    public String decode(String key, String encoded) throws DecodingException, UnsupportedEncodingException {
        throw new DecodingException("No decoder for " + encoded);
    }

    public static class Environment {
        public final ClassLoader classLoader;
        public final String key;

        public Environment(ClassLoader classLoader, String key) {
            this.classLoader = classLoader;
            this.key = key;
        }
    }
}
