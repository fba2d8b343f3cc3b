package unnamed;

/** Stand-in for the dependency injector's module that holds a value in a field. */
public class ValueModule {
    public Object value;

    public ValueModule(Object value) {
        this.value = value;
    }
}
