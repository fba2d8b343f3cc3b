/*
 * Looks a method up by reflection for a DynamicMethod. It decodes the class and method names with
 * the environment's key, loads the class through the environment's class loader, finds the method
 * by the task's parameter types and stores it on the task.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class MethodLookupTask implements Runnable {
    public final DynamicMethod task;

    public MethodLookupTask(DynamicMethod dynamicMethod) {
        this.task = dynamicMethod;
    }

    @Override
    public final void run() {
        DynamicMethod task = this.task;
        try {
            Class<?> loadedClass = task.environment.classLoader.loadClass(task.decode(task.environment.key, task.encodedClassName));
            if (loadedClass != null) {
                // The method is looked up only when the loader returned a class.
                task.method = loadedClass.getMethod(task.decode(task.environment.key, task.encodedMethodName), task.parameterTypes);
            }
        } catch (DecodingException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
            // a failed lookup leaves the method unset
        } finally {
            // Counting down in finally releases anyone waiting on the latch, whether the lookup
            // succeeded or not.
            task.latch.countDown();
        }
    }
}
