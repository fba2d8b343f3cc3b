package unnamed;

/** Stand-in for the dependency injector's module that WrappedProvider belongs to. */
public class ListenerModule {
}
