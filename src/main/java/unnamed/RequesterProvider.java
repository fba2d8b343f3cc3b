/*
 * ServiceLocator creator whose create builds an ApiRequester from the locator's Repository and the
 * NetworkProvider for the locator's context.
 */
package unnamed;

public class RequesterProvider extends ServiceLocator.InstanceCreator {
    public final ServiceLocator owner;

    @Override
    public Object create() {
        return new ApiRequester(this.owner.getService(Repository.class), NetworkProvider.getInstance(this.owner.context));
    }

    public RequesterProvider(ServiceLocator owner) {
        // InstanceCreator is an inner class of ServiceLocator, so the enclosing locator must be
        // given explicitly to the superclass constructor.
        owner.super(null);
        this.owner = owner;
    }
}
