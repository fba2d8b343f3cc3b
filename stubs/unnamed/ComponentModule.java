package unnamed;

/** Stand-in for the dependency injector's module that DependencyProvider belongs to. */
public class ComponentModule {
}
