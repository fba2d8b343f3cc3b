package unnamed;

/** Stand-in for the ad library's source of ads of one kind (AdT). */
public interface AdSource<AdT> {
}
