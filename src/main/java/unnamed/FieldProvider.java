/*
 * Dagger factory that returns the ValueModule's value field as it stands at each get call.
 */
package unnamed;

import dagger.internal.Factory;

public final class FieldProvider implements Factory {
    public final ValueModule provider;

    public FieldProvider(ValueModule valueModule) {
        this.provider = valueModule;
    }

    @Override
    public final Object get() {
        return this.provider.value;
    }
}
