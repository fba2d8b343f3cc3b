package unnamed;

/** Stand-in for the ad library's information about an ad request. */
public class AdRequestInfo {
}
